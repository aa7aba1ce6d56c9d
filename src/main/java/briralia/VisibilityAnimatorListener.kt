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
            // INVISIBLE keeps the button's layout space, unlike the GONE used for the menu panel
            // (which hidePanel reads as already hidden).
            0 -> target.floatingButtonView.visibility = View.INVISIBLE
            1 -> target.panelView.visibility = View.GONE
            2 -> target.floatingButtonView.visibility = View.VISIBLE
            else -> target.panelView.visibility = View.VISIBLE
        }
    }
}
