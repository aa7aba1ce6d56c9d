/*
 * Keeps an item's stored size in step with its laid-out view. After each layout, a width or height
 * of wrap-content or match-parent type is replaced when its stored value differs from the view's
 * size. The replacement is a dimension of the same type carrying the new size. The item flow is
 * then updated once if either side changed, and fixed-type dimensions are never touched.
 */
package briralia

import android.util.Log
import android.view.View
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.factory.matchParent
import com.samsung.android.sdk.aodservice.factory.not
import com.samsung.android.sdk.aodservice.factory.unaryMinus
import com.samsung.android.sdk.aodservice.factory.wrapContent
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.lockeditor.support.core.ENG

class LayoutChangeListener3(private val viewModel: LayoutInflater2, private val itemFlow: TrimmedItemFlow) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val width = view.width.toFloat()
        val height = view.height.toFloat()
        var setSizeFlag = false
        val currentSize = itemFlow.value
        var newWidth: DirectionDimension = currentSize.width
        if (newWidth.type.isWrapContent || newWidth.type.isMatchParent) {
            // Example: a wrap-content width stored as 100, with the view now 120 wide, becomes
            // -wrapContent(120f). An equal value leaves newWidth as it was.
            if (width != newWidth.value) {
                newWidth = if (newWidth.type.isWrapContent) {
                    -wrapContent(width)
                } else {
                    -matchParent(width)
                }
                setSizeFlag = true
            }
        }
        var newHeight: DirectionDimension = currentSize.height
        if (newHeight.type.isWrapContent || newHeight.type.isMatchParent) {
            if (height != newHeight.value) {
                newHeight = if (newHeight.type.isWrapContent) {
                    // Height uses the ! operator from the same factory, where width uses unary
                    // minus.
                    !wrapContent(height)
                } else {
                    !matchParent(height)
                }
                setSizeFlag = true
            }
        }
        // Nothing is written when both sides already match, so a layout that repeats the stored
        // sizes leaves the flow alone. The log line runs only while ENG is true.
        if (setSizeFlag) {
            if (ENG) Log.v("LockScreenContent:LockItemViewInflater\$" + viewModel.hashCode(), "changed layout $newWidth, $newHeight")
            // Both sides go into one copy, so an unchanged side is written back with its old
            // value.
            itemFlow.update { it.copyAs { this.width = newWidth; this.height = newHeight } }
        }
    }
}
