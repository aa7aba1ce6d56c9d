/*
 * Forwards each animator frame to the unlock animation controller's wiper or paint update handler,
 * passing the captured start and end values along with the animator.
 */
package briralia;

import android.animation.ValueAnimator;

import com.samsung.systemui.splugins.briralia.UnlockAnimationControllerImpl;

public final class UnlockAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final float startValue;
    public final float endValue;
    public final UnlockAnimationControllerImpl controller;

    /**
     * The argument order picks the mode: float, float, controller gives mode 0 (wiper), while
     * controller first gives mode 1 (paint).
     */
    public UnlockAnimationUpdateListener(float startValue, float endValue, UnlockAnimationControllerImpl controller) {
        this.mode = 0;
        this.startValue = startValue;
        this.endValue = endValue;
        this.controller = controller;
    }

    public UnlockAnimationUpdateListener(UnlockAnimationControllerImpl controller, float startValue, float endValue) {
        this.mode = 1;
        this.controller = controller;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Both handlers get the same arguments in the same order and differ only in the target
        // method. Any mode other than 0 goes to the paint handler.
        switch (this.mode) {
            case 0:
                float f = this.endValue;
                UnlockAnimationControllerImpl.onWiperAnimationUpdate(this.startValue, f, this.controller, animation);
                break;
            default:
                float f2 = this.endValue;
                UnlockAnimationControllerImpl.onPaintAnimationUpdate(this.startValue, f2, this.controller, animation);
                break;
        }
    }
}
