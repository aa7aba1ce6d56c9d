/*
 * Wraps a pair of composable lambdas as a Function2 that is called with a Composer and an int, and
 * forwards both lambdas and those two arguments to one of five library functions picked by kind.
 */
package briralia;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.material3.SplitButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatch2 implements Function2 {

    public final int kind;
    public final Function2 first;
    public final Function2 second;

    public ComposableDispatch2(final Function2 param1, final Function2 param2, final int factoryId) {
        this.kind = factoryId;
        this.first = param1;
        this.second = param2;
    }

    @Override
    public final Object invoke(final Object param1, final Object param2) {
        final int kind = this.kind;
        final Composer composer = (Composer) param1;
        // Unboxing throws NullPointerException if param2 is null.
        final int intValue = (Integer) param2;
        // Kinds 0 to 3 select a specific target; every other value, negative ones included, goes
        // to SplitButtonKt.a.
        switch (kind) {
            case 0: {
                return AlertDialogKt.l(this.first, this.second, composer, intValue);
            }
            case 1: {
                return AlertDialogKt.b(this.first, this.second, composer, intValue);
            }
            case 2: {
                return DatePickerDialog_androidKt.b(this.first, this.second, composer, intValue);
            }
            case 3: {
                return DatePickerDialog_androidKt.e(this.first, this.second, composer, intValue);
            }
            default: {
                return SplitButtonKt.a(this.first, this.second, composer, intValue);
            }
        }
    }
}
