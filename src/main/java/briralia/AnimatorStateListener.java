/*
 * Animator listener that flips the animating flag on a holder's overlay, with the variant number
 * choosing which end of the animation it reacts to.
 */
package briralia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final AnimatedOverlayHolder holder;
    public final int variant;

    public AnimatorStateListener(AnimatedOverlayHolder animatedOverlayHolder, int variant) {
        this.variant = variant;
        this.holder = animatedOverlayHolder;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Only variant 1 clears the flag when the animation ends. Every other variant falls back
        // to the adapter's empty default.
        switch (this.variant) {
            case 1:
                this.holder.overlay.setAnimating(false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Only variant 0 sets the flag at start, so one listener covers just one end of the
        // animation. Covering both needs two instances, one built with 0 and one with 1.
        switch (this.variant) {
            case 0:
                this.holder.overlay.setAnimating(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
