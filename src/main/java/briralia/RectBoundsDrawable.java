/*
 * Animation layer that reports empty bounds and draws no shadow.
 */
package briralia;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RectBoundsDrawable extends AnimationHost {
    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        // The superclass computes its bounds first, then the rectangle is reset to all zeros, so
        // callers always get an empty rectangle whatever the superclass produced.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void drawShadow(Canvas canvas, Matrix matrix, int i) {
    }

    public RectBoundsDrawable(ViewContext viewContext, DrawableConfig drawableConfig) {
        super(viewContext, drawableConfig);
    }
}
