/*
 * Presents an expanded floating menu that starts hidden and closes itself through the collapse
 * callback supplied by its owner. Both the collapse button and any touch that begins outside the
 * menu container call collapse. After each layout the container is centered by translation, with X
 * negated in right-to-left layouts.
 */
package com.samsung.systemui.briralia.presentation.view.floating.list

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.ViewUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.samsung.systemui.briralia.R
import briralia.TagProvider

@StabilityInferred(parameters = 0)
class FloatingMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), TagProvider {

    override val tag: String = "FloatingMenuView"

    private val menuContainer: View by lazy { findViewById(R.id.floating_menu_list_menu_container) }
    private val collapseButton: View by lazy { findViewById(R.id.floating_menu_list_collapse_button) }

    var collapse: () -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Stays hidden until the owner changes its visibility.
        visibility = GONE
        collapseButton.setOnClickListener { collapse() }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val isLtr = !ViewUtils.isLayoutRtl(this)
        val ltrSign = if (isLtr) 1f else -1f
        menuContainer.translationX = ltrSign * defaultX
        menuContainer.translationY = defaultY
    }

    /**
     * A 1000 px wide view and a 400 px container give 300, which centers the container.
     */
    private val defaultX: Float
        get() = width / 2f - menuContainer.width / 2f

    private val defaultY: Float
        get() = height / 2f - menuContainer.height / 2f

    // A touch that starts outside the menu container collapses the menu.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.actionMasked == MotionEvent.ACTION_DOWN) {
                // Compares the raw event coordinates with the container's global visible rect. A
                // down outside it is consumed and never reaches the children.
                val rect = Rect().also { menuContainer.getGlobalVisibleRect(it) }
                if (!rect.contains(it.rawX.toInt(), it.rawY.toInt())) {
                    collapse()
                    return true
                }
            }
        }
        // Null events and touches that start inside the container follow normal dispatch.
        return super.dispatchTouchEvent(event)
    }
}
