/*
 * Wraps one Kotlin Function1 so a single object can serve as an activity-result callback, an
 * alignment-line provider or a double-to-double function. The integer kind, fixed at construction,
 * chooses which static helper each interface method hands the function and its argument to. Each
 * interface method switches on the same kind field but reads only its own subset of values. The
 * kind must therefore match the role the instance is used in, and values a method does not list
 * fall to that method's default branch.
 */
package briralia;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter2 implements ActivityResultCallback, AlignmentLineProviderBlock, DoubleFunction {

    public final Function1 function;
    /**
     * Selects the delegate: 2 to 4 are read by calculateAlignmentLinePosition, 5 to 7 by invoke,
     * and 0 by onActivityResult.
     */
    public final int mKind;

    public CallbackAdapter2(Function1 function, int kind) {
        this.mKind = kind;
        this.function = function;
    }

    @Override
    public int calculateAlignmentLinePosition(Measured measured) {
        int position;
        switch (this.mKind) {
            case 2:
                position = ColumnScopeInstance.a(this.function, measured);
                break;
            case 3:
                position = ResolvedFlexBoxConfig.a(this.function, measured);
                break;
            case 4:
                position = ResolvedFlexItemInfo.a(this.function, measured);
                break;
            default:
                // Every kind other than 2, 3 or 4 lands here, including the kinds meant for the
                // double function.
                position = RowScopeInstance.a(this.function, measured);
                break;
        }
        return position;
    }

    @Override
    public double invoke(double d) {
        double result;
        switch (this.mKind) {
            case 5:
                result = Rgb.h(this.function, d);
                break;
            case 6:
                result = Rgb.e(this.function, d);
                break;
            case 7:
                result = Rgb.b(this.function, d);
                break;
            default:
                result = Rgb.g(this.function, d);
                break;
        }
        return result;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.mKind) {
            case 0:
                ActivityResultCallerKt.a(this.function, obj);
                break;
            default:
                ActivityResultCallerKt.b(this.function, obj);
                break;
        }
    }
}
