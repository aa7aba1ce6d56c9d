/*
 * Wraps TransferParameters as a DoubleFunction so one class can stand in for eight different
 * Rgb.Companion helpers, selected by kind.
 */
package briralia;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class RgbTransferFunction2 implements DoubleFunction {
    /**
     * Values 0 to 6 each pick a distinct helper, and any other value, such as 7 or a negative,
     * falls to Rgb.Companion.c.
     */
    public final int kind;
    public final TransferParameters parameters;

    public RgbTransferFunction2(TransferParameters parameters, int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final double invoke(double value) {
        // Every branch receives the same parameters object and input value, and only the helper
        // differs.
        switch (this.kind) {
            case 0:
                return Rgb.Companion.a(this.parameters, value);
            case 1:
                return Rgb.Companion.d(this.parameters, value);
            case 2:
                return Rgb.Companion.b(this.parameters, value);
            case 3:
                return Rgb.Companion.g(this.parameters, value);
            case 4:
                return Rgb.Companion.f(this.parameters, value);
            case 5:
                return Rgb.Companion.e(this.parameters, value);
            case 6:
                return Rgb.Companion.h(this.parameters, value);
            default:
                return Rgb.Companion.c(this.parameters, value);
        }
    }
}
