/*
 * Drawable constant state that carries a rectangle and creates drawables that share it.
 */
package briralia;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawable extends DrawableBase {
    public final RectF bounds;

    public RectDrawable(DrawableConstantState drawableState, RectF bounds) {
        super(drawableState);
        this.bounds = bounds;
    }

    @Override
    public final Drawable newDrawable() {
        // Each new drawable gets this state as its source and is invalidated so a redraw is
        // requested.
        RectDrawableImpl d = new RectDrawableImpl(this);
        d.source = this;
        d.invalidateSelf();
        return d;
    }

    /**
     * The copy shares the same RectF object with the original.
     */
    public RectDrawable(RectDrawable that) {
        super(that);
        this.bounds = that.bounds;
    }
}
