/*
 * Drives an overlay view from a running ValueAnimator, writing each animated float either to the
 * view's alpha or to its X and Y scale, chosen by mode.
 */
package briralia;

import android.animation.ValueAnimator;

public final class FadeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 0 animates the overlay's alpha, any other mode its scale.
    public final int mode;
    public final AnimatedOverlayHolder holder;

    public FadeScaleUpdateListener(AnimatedOverlayHolder animatedOverlayHolder, int mode) {
        this.mode = mode;
        this.holder = animatedOverlayHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.mode != 0) {
            AnimatedOverlayHolder animatedOverlayHolder = this.holder;
            // getClass() throws NullPointerException here when the holder is null, before the view
            // is reached.
            animatedOverlayHolder.getClass();
            // The value is cast to Float, so this listener expects a float-valued animator.
            float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            // The same value goes to both axes, keeping the scale uniform.
            animatedOverlayHolder.overlayView.setScaleX(floatValue);
            animatedOverlayHolder.overlayView.setScaleY(floatValue);
            return;
        }
        AnimatedOverlayHolder animatedOverlayHolder2 = this.holder;
        animatedOverlayHolder2.getClass();
        animatedOverlayHolder2.overlayView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
