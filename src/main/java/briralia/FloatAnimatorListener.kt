/*
 * Each frame of a float ValueAnimator is written into the owner's progressRatio holder with set;
 * whatever kind holds, that one field receives the value.
 */
package briralia

import android.animation.ValueAnimator

internal class FloatAnimatorListener(
    private val owner: AodBrightnessViewModel, private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val progress = owner.progressRatio
                // The cast assumes the animator was built with float values; any other value type
                // throws ClassCastException here.
                progress.set(animator.animatedValue as Float)
            }

            else -> {
                val progress = owner.progressRatio
                progress.set(animator.animatedValue as Float)
            }
        }
    }
}
