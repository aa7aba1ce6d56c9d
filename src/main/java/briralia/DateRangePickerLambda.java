/*
 * Wraps a DateRangePickerState in a one-argument callback whose kind picks the target. Kind 0
 * treats the argument as a DisplayMode and calls DateRangePickerKt.x, and any other kind treats it
 * as a Long and calls DateRangePickerKt.h, each with the stored state.
 */
package briralia;

import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.DisplayMode;

import kotlin.jvm.functions.Function1;

public final class DateRangePickerLambda implements Function1 {
    public final DateRangePickerState state;
    public final int kind;

    public DateRangePickerLambda(DateRangePickerState dateRangePickerState, int kind) {
        this.kind = kind;
        this.state = dateRangePickerState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return DateRangePickerKt.x(this.state, (DisplayMode) p1);
            default:
                return DateRangePickerKt.h(this.state, (Long) p1);
        }
    }
}
