/*
 * Animator update listener that passes each update's ValueAnimator and the stored controller to
 * one of five static UnlockAnimationControllerImpl handlers chosen by type.
 */
package briralia;

import android.animation.ValueAnimator;

import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerImpl;

public final class UnlockAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final UnlockAnimationControllerImpl controller;
    public final int type;

    public UnlockAnimationListener(UnlockAnimationControllerImpl unlockAnimationControllerImpl, int type) {
        this.type = type;
        this.controller = unlockAnimationControllerImpl;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Type 0 goes to m, 1 to b, 2 to i, 3 to d, and any other value to l; the animator is
        // passed on unchanged with each update.
        switch (this.type) {
            case 0:
                UnlockAnimationControllerImpl.m(this.controller, it);
                return;
            case 1:
                UnlockAnimationControllerImpl.b(this.controller, it);
                return;
            case 2:
                UnlockAnimationControllerImpl.i(this.controller, it);
                return;
            case 3:
                UnlockAnimationControllerImpl.d(this.controller, it);
                return;
            default:
                UnlockAnimationControllerImpl.l(this.controller, it);
                return;
        }
    }
}
