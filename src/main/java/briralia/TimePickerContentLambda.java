/*
 * Captures a TimePickerState, a Modifier, TimePickerColors and a changed int, so that a later
 * invoke with a Composer and an int can call one of three static TimePickerKt functions chosen by
 * kind.
 */
package briralia;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerContentLambda implements Function2 {

    public final Modifier modifier;
    public final TimePickerState state;
    public final TimePickerColors colors;
    public final int changed;
    public final int mKind;

    /**
     * This constructor takes colors before state and always sets kind 2, which invoke handles in
     * its default branch.
     */
    public TimePickerContentLambda(Modifier modifier, TimePickerColors colors, TimePickerState state, int changed) {
        this.mKind = 2;
        this.modifier = modifier;
        this.colors = colors;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mKind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // All three calls get the same arguments: state, modifier, colors, the Composer,
                // the captured changed value, then the int from invoke.
                return TimePickerKt.s(this.state, this.modifier, this.colors, composer, this.changed, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TimePickerKt.e(this.state, this.modifier, this.colors, composer2, this.changed, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return TimePickerKt.i0(this.state, this.modifier, this.colors, composer3, this.changed, intValue3);
        }
    }

    /**
     * Here the kind is passed in: 0 and 1 pick their own calls, and any other value behaves like
     * kind 2.
     */
    public TimePickerContentLambda(Modifier modifier, TimePickerState state, TimePickerColors colors, int changed, int kind) {
        this.mKind = kind;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.changed = changed;
    }
}
