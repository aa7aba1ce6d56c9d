/*
 * Composable function that passes a stored time picker state, colors and integer flags to one of
 * three TimePickerKt helpers: N for type 0, U for type 1 and a for anything else.
 */
package briralia;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TimePickerLambda implements Function2 {

    public final TimePickerState state;

    public final TimePickerColors colors;

    public final int flags;
    public final int type;

    public TimePickerLambda(TimePickerState timePickerState, TimePickerColors timePickerColors, int flags, int type) {
        this.type = type;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Each branch also passes the Composer and the unboxed changed value from invoke's
                // arguments, so these must be a Composer and an Integer, or the cast throws.
                return TimePickerKt.N(this.state, this.colors, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TimePickerKt.U(this.state, this.colors, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimePickerKt.a(this.state, this.colors, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
