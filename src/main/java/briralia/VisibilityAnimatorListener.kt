package briralia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Runs one of four fixed visibility changes once the animation ends; the choice is fixed at
 * construction by mode.
 */
class VisibilityAnimatorListener(
    val target: FloatingButtonController,
    val mode: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // INVISIBLE keeps the button's layout space, unlike the GONE used for the z-order
            // view.
            0 -> target.getFloatingButtonView().setVisibility(View.INVISIBLE)
            1 -> target.getZOrderView().setVisibility(View.GONE)
            2 -> target.getFloatingButtonView().setVisibility(View.VISIBLE)
            else -> target.getZOrderView().setVisibility(View.VISIBLE)
        }
    }
}
