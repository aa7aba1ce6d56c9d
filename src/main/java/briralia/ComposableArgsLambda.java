/*
 * Wraps eight stored arguments and a changed-flag int as a Compose content function of (Composer,
 * Integer), so the call can run later when Compose invokes it. The kind value picks the target.
 * Zero forwards the slots uncast to ComposableLambdaImpl.q, with the first slot as the receiving
 * lambda. Any other value casts the slots to the parameter types of DateInputKt.a.
 */
package briralia;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposableArgsLambda implements Function2 {
    /**
     * The slot names fit neither target; on the DateInputKt.a path this first slot must hold a
     * Long and the second a Function1.
     */
    public final Object $textStyle;
    public final Object $formatter;
    public final Object $dateValidator;
    public final Object $yearRange;
    public final Object $selectorMode;
    public final Object $dateSelectionModel;
    public final Object $colors;
    public final Object $modifier;
    public final int $$changed;
    public final int kind;

    public ComposableArgsLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i, int i2) {
        this.kind = i2;
        this.$textStyle = obj;
        this.$formatter = obj2;
        this.$dateValidator = obj3;
        this.$yearRange = obj4;
        this.$selectorMode = obj5;
        this.$dateSelectionModel = obj6;
        this.$colors = obj7;
        this.$modifier = obj8;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts below throw ClassCastException when a slot holds another type, so the
        // constructor's argument order must match the chosen target.
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            return DateInputKt.a((Long) this.$textStyle, (Function1) this.$formatter, (CalendarModel) this.$dateValidator, (IntRange) this.$yearRange, (DatePickerFormatter) this.$selectorMode, (SelectableDates) this.$dateSelectionModel, (DatePickerColors) this.$colors, (FocusRequester) this.$modifier, this.$$changed, composer, intValue);
        }
        Composer composer2 = (Composer) obj;
        int intValue2 = (Integer) obj2;
        // The Composer and the int from Compose follow the stored $$changed at the end of the
        // argument list.
        return ComposableLambdaImpl.q((ComposableLambdaImpl) this.$textStyle, this.$formatter, this.$dateValidator, this.$yearRange, this.$selectorMode, this.$dateSelectionModel, this.$colors, this.$modifier, this.$$changed, composer2, intValue2);
    }
}
