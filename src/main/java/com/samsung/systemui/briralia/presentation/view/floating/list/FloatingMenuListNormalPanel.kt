/*
 * Shows or hides a panel by driving its layout height between zero and its measured content
 * height. Callers go through applyMenuEnabled. The first call sets the height with no animation.
 * Later calls fade alpha over 200 ms, delayed 200 ms when showing, and animate height over 350 ms
 * from the current height. heightAnimator holds the running height animation, so a new request
 * cancels it and starts from wherever it stopped.
 */
package com.samsung.systemui.briralia.presentation.view.floating.list

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import briralia.AnimationInterpolator2

@StabilityInferred(parameters = 0)
class FloatingMenuListNormalPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var isInitialized: Boolean = false
    private var heightAnimator: ValueAnimator? = null

    private fun setHeight(height: Float) {
        val h = height.toInt()
        // Without layout params there is nothing to resize, so the call is dropped. Reassigning
        // the params requests a new layout.
        val params = layoutParams ?: return
        params.height = h
        layoutParams = params
    }

    // The first call sets the height directly; later calls animate alpha and height.
    private fun setMenuEnabled(enabled: Boolean) {
        val targetHeight = if (enabled) contentHeight.toFloat() else 0f
        if (!isInitialized) {
            isInitialized = true
            setHeight(targetHeight)
        } else {
            val alpha = if (enabled) 1f else 0f
            animate().cancel()
            animate()
                .alpha(alpha)
                .setStartDelay(if (enabled) 200L else 0L)
                .setDuration(200L)
                .setInterpolator(AnimationInterpolator2())
                .start()
            heightAnimator?.cancel()
            ValueAnimator.ofFloat(height.toFloat(), targetHeight).apply {
                duration = 350L
                interpolator = AnimationInterpolator2()
                addUpdateListener { setHeight(it.animatedValue as Float) }
                start()
                heightAnimator = this
            }
        }
    }

    private val contentHeight: Int
        get() {
            // Measures again on every read, so the target follows the current children instead of
            // a stored value.
            measure(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            return measuredHeight
        }

    companion object {
        @JvmStatic
        fun applyMenuEnabled(panel: FloatingMenuListNormalPanel, enabled: Boolean) {
            panel.setMenuEnabled(enabled)
        }
    }
}
