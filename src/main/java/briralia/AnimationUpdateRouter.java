/*
 * Routes each DynamicAnimation frame to one of two views, chosen by the kind given at
 * construction. Kind 0 treats the view as a FloatingButtonIconView and has it recompute its
 * transform. Every other kind hands the frame's value and velocity to SeslGoToTopAnimationHelper
 * for a SeslGoToTopImageView.
 */
package briralia;

import android.view.View;

import androidx.core.widget.SeslGoToTopAnimationHelper;
import androidx.core.widget.SeslGoToTopImageView;
import androidx.dynamicanimation.animation.DynamicAnimation;

import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView;

public final class AnimationUpdateRouter implements DynamicAnimation.OnAnimationUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate, so it must match the view's real type or the cast
     * throws ClassCastException on the first frame.
     */
    public final int kind;
    public final View view;

    public AnimationUpdateRouter(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override // androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float value, float velocity) {
        switch (this.kind) {
            case 0:
                FloatingButtonIconView floatingButtonIconView = (FloatingButtonIconView) this.view;
                int flag = FloatingButtonIconView.DEFAULT_FLAG;
                // The frame's value and velocity are not passed on in this branch; only the update
                // call is made.
                floatingButtonIconView.updateTransform();
                return;
            default:
                SeslGoToTopAnimationHelper.a((SeslGoToTopImageView) this.view, dynamicAnimation, value, velocity);
                return;
        }
    }
}
