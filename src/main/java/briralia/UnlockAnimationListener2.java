/*
 * Relays each ValueAnimator frame to one of two static handlers on UnlockAnimationControllerImpl,
 * passing along two captured floats, the controller and the session. The constructor chosen fixes
 * kind: the overload that takes the floats first sets 0 and routes to onSessionAnimatorUpdate, and
 * the one that takes the controller first sets 1 and routes to onControllerAnimatorUpdate. Both
 * handlers receive the same argument order: the two floats, then controller, session and the
 * animator.
 */
package briralia;

import android.animation.ValueAnimator;

import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerImpl;
import com.samsung.systemui.splugins.briralia.UnlockAnimationSession;

public final class UnlockAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final float startValue;
    public final float endValue;
    public final UnlockAnimationControllerImpl controller;
    public final UnlockAnimationSession session;

    /**
     * The only way to get kind 0.
     */
    public UnlockAnimationListener2(float f, float f2, UnlockAnimationControllerImpl unlockAnimationControllerImpl, UnlockAnimationSession unlockAnimationSession) {
        this.kind = 0;
        this.startValue = f;
        this.endValue = f2;
        this.controller = unlockAnimationControllerImpl;
        this.session = unlockAnimationSession;
    }

    /**
     * Takes the same values as the other constructor in a different order. This order yields kind
     * 1, so choosing the wrong overload at a call site silently switches the handler.
     */
    public UnlockAnimationListener2(UnlockAnimationControllerImpl unlockAnimationControllerImpl, float f, float f2, UnlockAnimationSession unlockAnimationSession) {
        this.kind = 1;
        this.controller = unlockAnimationControllerImpl;
        this.startValue = f;
        this.endValue = f2;
        this.session = unlockAnimationSession;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                UnlockAnimationControllerImpl unlockAnimationControllerImpl = this.controller;
                UnlockAnimationControllerImpl.onSessionAnimatorUpdate(this.startValue, this.endValue, unlockAnimationControllerImpl, this.session, valueAnimator);
                return;
            default:
                UnlockAnimationControllerImpl.onControllerAnimatorUpdate(this.startValue, this.endValue, this.controller, this.session, valueAnimator);
                return;
        }
    }
}
