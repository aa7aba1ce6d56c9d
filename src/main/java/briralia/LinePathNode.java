/*
 * Appends a line segment to a Path, at a point expressed in coordinates before the supplied matrix
 * is applied.
 */
package briralia;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LinePathNode extends PathTransformer {
    public float lineX;
    public float lineY;

    @Override // briralia.PathTransformer
    public final void transformPath(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        // The inherited scratch matrix is overwritten each call; with a 2x scale, lineX 5 and
        // lineY 3 end at (10, 6) once the path is mapped back.
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.lineX, this.lineY);
        path.transform(matrix);
    }
}
