/*
 * A two-argument function object that forwards a Composer and an Integer, together with nine
 * stored values and one stored int, to one of three static functions chosen by kind. The nine
 * Object fields are untyped slots whose names fit only some uses, and invoke casts each slot to
 * the type the selected target takes. kind 0 calls ComposableLambdaImpl.h, kind 1 calls
 * DateRangeInputKt.b, and any other kind calls SearchBarKt.q.
 */
package briralia;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposeLambda22 implements Function2 {
    /**
     * Selects the target in invoke; every value other than 0 and 1 falls to the SearchBarKt.q
     * branch, so 2 and -1 behave alike.
     */
    public final int kind;
    public final Object flags;
    public final Object function;
    public final Object item;
    public final Object onBack;
    public final Object onEditClick;
    public final Object onExpandedChange;
    public final Object query;
    public final Object scrollBehavior;
    public final Object shape;
    public final int changed;

    /**
     * obj to obj9 fill the slots in this order: function, query, onBack, onExpandedChange, shape,
     * scrollBehavior, onEditClick, item, flags; i goes to changed and the last int, i2, to kind,
     * so a caller must order the values to match the branch its kind selects.
     */
    public ComposeLambda22(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int i, int i2) {
        this.kind = i2;
        this.function = obj;
        this.query = obj2;
        this.onBack = obj3;
        this.onExpandedChange = obj4;
        this.shape = obj5;
        this.scrollBehavior = obj6;
        this.onEditClick = obj7;
        this.item = obj8;
        this.flags = obj9;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object arg1, Object flags) {
        switch (this.kind) {
            case 0:
                // In this branch the function slot holds the ComposableLambdaImpl itself, and the
                // other eight slots are passed on uncast.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.function;
                Composer composer = (Composer) arg1;
                int num = (Integer) flags;
                return ComposableLambdaImpl.h(composableLambdaImpl, this.query, this.onBack, this.onExpandedChange, this.shape, this.scrollBehavior, this.onEditClick, this.item, this.flags, this.changed, composer, num);
            case 1:
                // The first two slots are cast to Long, a cast that also accepts null, and the
                // rest must match the date input types below.
                Long l = (Long) this.function;
                Long l2 = (Long) this.query;
                Function2 function2 = (Function2) this.onBack;
                CalendarModel calendarModel = (CalendarModel) this.onExpandedChange;
                IntRange intRange = (IntRange) this.shape;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.scrollBehavior;
                SelectableDates selectableDates = (SelectableDates) this.onEditClick;
                DatePickerColors datePickerColors = (DatePickerColors) this.item;
                FocusRequester focusRequester = (FocusRequester) this.flags;
                return DateRangeInputKt.b(l, l2, function2, calendarModel, intRange, datePickerFormatter, selectableDates, datePickerColors, focusRequester, this.changed, (Composer) arg1, (Integer) flags);
            default:
                // This branch reads the first four slots as an Animatable, a MutableFloatState and
                // two MutableState values, and the last three slots as Function2 values.
                Animatable animatable = (Animatable) this.function;
                MutableFloatState mutableFloatState = (MutableFloatState) this.query;
                MutableState mutableState = (MutableState) this.onBack;
                MutableState mutableState2 = (MutableState) this.onExpandedChange;
                Modifier modifier = (Modifier) this.shape;
                WindowInsets windowInsets = (WindowInsets) this.scrollBehavior;
                Function2 function3 = (Function2) this.onEditClick;
                Function2 function4 = (Function2) this.item;
                Function2 function5 = (Function2) this.flags;
                return SearchBarKt.q(animatable, mutableFloatState, mutableState, mutableState2, modifier, windowInsets, function3, function4, function5, this.changed, (Composer) arg1, (Integer) flags);
        }
    }
}
