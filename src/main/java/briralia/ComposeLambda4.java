/*
 * Defers one of five composable calls that share the shape of three captured objects plus one
 * boolean. Each constructor stores the objects in untyped fields and records a variant. Invoke
 * casts them back to the types that variant expects and passes them, with the three call-time
 * arguments, to the matching Compose function. A mismatch between variant and stored types only
 * shows up as ClassCastException when invoke runs, not at construction.
 */
package briralia;

import androidx.collection.IntList;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda4 implements Function3 {
    // Selects which composable is invoked and how the stored objects are cast.
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final Object tertiary;

    /**
     * This general constructor takes the variant explicitly; variants 1, 2 and 4 can only be
     * created here.
     */
    public ComposeLambda4(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.primary = obj;
        this.enabled = z;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Fixes variant 0, so invoke passes the label string, role and click callback to
     * ClickableKt.c.
     */
    public ComposeLambda4(boolean z, String str, Role role, Function0 function0) {
        this.variant = 0;
        this.primary = str;
        this.enabled = z;
        this.secondary = role;
        this.tertiary = function0;
    }

    /**
     * Fixes variant 3; the colors go into primary and the focus manager into tertiary, matching
     * the casts in that branch.
     */
    public ComposeLambda4(TimePickerColors timePickerColors, AnalogTimePickerState analogTimePickerState, boolean z, FocusManager focusManager) {
        this.variant = 3;
        this.primary = timePickerColors;
        this.secondary = analogTimePickerState;
        this.enabled = z;
        this.tertiary = focusManager;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first call-time argument is a Modifier for variants 0 and 1 and the default, a
        // Function2 for variant 2 and an IntList for variant 3; the second argument is always the
        // Composer.
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                return ClickableKt.c(this.enabled, (String) this.primary, (Role) this.secondary, (Function0) this.tertiary, modifier, composer, intValue);
            case 1:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                return TextFieldScrollKt.b((TextFieldScrollerPosition) this.primary, this.enabled, (OverscrollEffect) this.secondary, (MutableInteractionSource) this.tertiary, modifier2, composer2, intValue2);
            case 2:
                Function2 function2 = (Function2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // Here enabled is passed second, right after the TextFieldValue, while variant 3
                // passes it fourth.
                return TimePickerKt.I((TextFieldValue) this.primary, this.enabled, (MutableInteractionSource) this.secondary, (TextFieldColors) this.tertiary, function2, composer3, intValue3);
            case 3:
                IntList intList = (IntList) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                return TimePickerKt.D((TimePickerColors) this.primary, intList, (AnalogTimePickerState) this.secondary, this.enabled, (FocusManager) this.tertiary, composer4, intValue4);
            // Any variant other than 0 to 3 lands here and treats primary as a ToggleableState and
            // tertiary as a Function0.
            default:
                Modifier modifier3 = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                return ToggleableKt.a((ToggleableState) this.primary, this.enabled, (Role) this.secondary, (Function0) this.tertiary, modifier3, composer5, intValue5);
        }
    }
}
