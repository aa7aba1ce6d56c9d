/*
 * Appends an arc to a path held in another coordinate space: the path is mapped through the
 * inverse of the given matrix, the arc is added in local coordinates, then the path is mapped
 * back.
 */
package briralia;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathShape extends PathTransformer {
    public float startAngle;
    public float sweepAngle;
    public static final RectF tempRect = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcPathShape(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        matrix.invert(this.matrix);
        path.transform(this.matrix);
        float f = this.right;
        float f2 = this.bottom;
        RectF rectF = tempRect;
        rectF.set(this.left, this.top, f, f2);
        // With forceMoveTo false, a straight line joins the path's current point to the start of
        // the arc.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
