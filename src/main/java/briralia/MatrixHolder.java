/*
 * Creates a Matrix at class load and on each construction, and keeps neither.
 */
package briralia;

import android.graphics.Matrix;

public abstract class MatrixHolder {
   static {
      new Matrix();
   }

   public MatrixHolder() {
      new Matrix();
   }
}
