/*
 * Gives the content a plain fade-in when animation is turned on, with nothing beyond opacity
 * changed.
 */
package com.samsung.systemui.briralia.presentation.plugin.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * The plain animatable group that wraps the clock view: while its animation is active it fades
 * its content in; made inactive, it stops and shows the content fully.
 */
class DefaultAnimatableViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : AnimatableViewGroup(context, attrs, def) {

    /**
     * Every frame copies the animated fraction into alpha, so with the default interpolator, 150
     * ms into the 300 ms run, alpha is 0.5.
     */
    override val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300L
        addUpdateListener { alpha = it.animatedValue as Float }
    }

    override val mAnimator: Animator
        get() = animator

    override fun setAnimationActive(active: Boolean) {
        // Both the request and mAnimationEnabled must be true, and otherwise the view never fades.
        if (active && mAnimationEnabled) {
            animator.start()
        } else {
            // Cancel leaves alpha at its last frame value, so it is forced back to fully opaque.
            animator.cancel()
            alpha = 1f
        }
    }
}
