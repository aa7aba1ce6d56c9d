/*
 * Runs 400 ms view property animations that share one interpolator instance. One animation scales
 * and fades a view; the other fades it in or out, with start and end actions on the view.
 */
package briralia

import android.animation.ArgbEvaluator
import android.view.View

object ViewAnimations {
    @JvmField
    val interpolator = AnimationInterpolator2()
    @JvmField
    val argbEvaluator = ArgbEvaluator()

    @JvmStatic
    fun animateScaleAlpha(view: View, scale: Float?, alpha: Float?) {
        // Does nothing when both are null. A null value animates that property back to 1f.
        // Cancelling first stops any running animation before the new one starts.
        if (scale != null || alpha != null) {
            view.addOnLayoutChangeListener(LayoutChangeListener2())
            view.animate().cancel()
            view.animate()
                .setInterpolator(interpolator)
                .setDuration(400).scaleX(scale ?: 1f)
                .scaleY(scale ?: 1f)
                .alpha(alpha ?: 1f)
                .start()
        }
    }

    @JvmStatic
    fun fadeVisibility(view: View, visible: Boolean?) {
        visible?.let {
            // A null visible does nothing. A fade-out is skipped when the view is not already
            // VISIBLE, so a view that is already hidden is not animated.
            if (view.visibility == View.VISIBLE || visible) {
                view.animate()
                    .setInterpolator(interpolator)
                    .setDuration(400)
                    .alpha(if (visible) 1f else 0f)
                    .withStartAction(AnimatorActionListener(0, view))
                    .withEndAction(TaskRunnable2(0, visible, view))
                    .start()
            }
        }
    }
}
