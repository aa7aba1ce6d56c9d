/*
 * Reserves and paints a divider below each list item whose view type is 0 when the item after it
 * also has view type 0. getItemOffsets asks the adapter for the view types of a position and the
 * next one, and adds the divider's intrinsic height as bottom space. onDraw walks the attached
 * children in adjacent pairs and paints into that space. Both methods read the same divider field,
 * so the gap and the painted strip have the same height.
 */
package briralia

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

internal class BottomDividerDecoration : RecyclerView.ItemDecoration() {
    /**
     * A null divider reserves no space and paints nothing.
     */
    var divider: Drawable? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val adapter = parent.adapter
        val viewType = adapter?.getItemViewType(position) ?: RecyclerView.NO_POSITION
        // The last position has no next item, so the adapter's out-of-range exception becomes
        // NO_POSITION and the last item gets no gap. For types [0, 0, 1], only the first item gets
        // space.
        val nextViewType = if (adapter != null) {
            try {
                adapter.getItemViewType(position + 1)
            } catch (e: IndexOutOfBoundsException) {
                RecyclerView.NO_POSITION
            }
        } else {
            RecyclerView.NO_POSITION
        }

        if (viewType == 0 && nextViewType == 0) {
            val dividerHeight = divider?.intrinsicHeight ?: 0
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView) {
        parent.layoutManager ?: return

        divider?.let { drawable ->
            c.save()
            val left: Int
            val right: Int

            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }

            val bounds = Rect()
            val childCount = parent.childCount

            for (i in 0 until childCount - 1) {
                val viewType = parent.getChildViewHolder(parent.getChildAt(i)).itemViewType
                val nextViewType = parent.getChildViewHolder(parent.getChildAt(i + 1)).itemViewType
                if (viewType == 0 && nextViewType == 0) {
                    val child = parent.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)

                    // Adding translationY keeps the divider attached to an item that is moving in
                    // an animation. Setting top from the intrinsic height makes the strip fill the
                    // reserved gap exactly.
                    val translationY = child.translationY.roundToInt()
                    val bottom = bounds.bottom + translationY
                    val top = bottom - drawable.intrinsicHeight

                    drawable.setBounds(left, top, right, bottom)
                    drawable.draw(c)
                }
            }
            c.restore()
        }
    }
}
