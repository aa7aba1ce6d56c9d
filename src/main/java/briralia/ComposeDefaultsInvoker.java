/*
 * A zero-argument function that holds another Function0 and, when invoked, passes it to one of
 * several Material 3 library helpers chosen by index. It returns whatever that helper returns.
 * Indexes 0 to 7 each pick a fixed helper, and any other index, negative ones included, goes to
 * the TimePickerKt call.
 */
package briralia;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.ScrimKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TimePickerKt;

import kotlin.jvm.functions.Function0;

public final class ComposeDefaultsInvoker implements Function0 {
    public final int index;
    public final Function0 function;

    @Override
    public final Object invoke() {
        Function0<Object> f = function;
        // The default label sits between the cases, but Java matches a switch by value, so 0 to 7
        // still reach their own cases and only other values, for example 8, reach TimePickerKt.
        switch (index) {
            case 7:
                return SheetDefaultsKt.D(f);
            default:
                return TimePickerKt.Z(f);
            case 0:
                return DefaultTwoRowsTopAppBarOverride.b(f);
            case 1:
                return DefaultTwoRowsTopAppBarOverride.j(f);
            case 2:
                return DefaultTwoRowsTopAppBarOverride.c(f);
            case 3:
                return LoadingIndicatorKt.e(f);
            case 4:
                return ProgressIndicatorKt.t(f);
            case 5:
                return ProgressIndicatorKt.g(f);
            case 6:
                return ScrimKt.a(f);
        }
    }

    public ComposeDefaultsInvoker(Function0<?> function0, int i) {
        this.index = i;
        this.function = function0;
    }
}
