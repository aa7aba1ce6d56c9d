/*
 * Makes an animator's target view visible as soon as its animation starts.
 */
package briralia

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class VisibilityAnimatorListener2(private val animator: ObjectAnimator) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * Reads the target from the constructor's animator, not the callback argument; non-View
     * targets are ignored.
     */
    override fun onAnimationStart(animation: Animator) {
        (animator.target as? View)?.visibility = View.VISIBLE
    }
}
