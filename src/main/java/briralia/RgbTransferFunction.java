/*
 * Adapts a stored gamma into a DoubleFunction for an Rgb color space. Kind 0 passes gamma and the
 * input to Rgb.c, any other kind passes them to Rgb.i, and the result is returned unchanged.
 */
package briralia;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
   public final double gamma;
   public final int kind;

   public RgbTransferFunction(double gamma, int kind) {
      this.kind = kind;
      this.gamma = gamma;
   }

   @Override
   public final double invoke(double value) {
      double result;
      switch(this.kind) {
      case 0:
         result = Rgb.c(this.gamma, value);
         break;
      default:
         result = Rgb.i(this.gamma, value);
      }

      return result;
   }
}
