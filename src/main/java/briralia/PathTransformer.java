/*
 * Abstract base that owns one reusable Matrix and leaves path transformation to subclasses.
 */
package briralia;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
