/*
 * Reapplies the owner's icon tint to an animated drawable around each run. At start it sets the
 * single color that the tint gives for the owner's current drawable state, and at end it restores
 * the full ColorStateList. When the owner has no tint, both callbacks leave the drawable
 * unchanged.
 */
package briralia;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class TintAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final AnimatedIconHolder owner;

    public TintAnimationCallback(AnimatedIconHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        ColorStateList iconTint = this.owner.iconTint;
        if (iconTint != null) {
            drawable.setTintList(iconTint);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        ColorStateList iconTint = this.owner.iconTint;
        if (iconTint != null) {
            int color = iconTint.getColorForState(this.owner.drawableState, iconTint.getDefaultColor());
            drawable.setTint(color);
        }
    }
}
