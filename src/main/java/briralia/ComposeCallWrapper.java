/*
 * Packs the arguments of one Compose call into a Function2 so the call can run later with a
 * Composer and a changed-flags value. caseIndex picks which library function invoke calls, and
 * arg0 to arg4 hold that function's other arguments. Each constructor stores them so that the
 * matching invoke branch hands them back in the order the constructor received them. The typed
 * constructors fix cases 2, 5, 6 and 8, while the generic one takes any case number and is how
 * cases 0, 1, 3, 4 and 7 are built.
 */
package briralia;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCallWrapper implements Function2 {
    /**
     * Any value outside 0 to 7 reaches the default branch, which makes the case 8 call.
     */
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ComposeCallWrapper(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, Function2 content) {
        this.caseIndex = 5;
        this.arg0 = colorScheme;
        this.arg1 = motionScheme;
        this.arg2 = shapes;
        this.arg3 = typography;
        this.arg4 = content;
    }

    /**
     * content is stored in arg4, not arg2, and invoke case 6 reads arg4 back in third position,
     * which restores this order.
     */
    public ComposeCallWrapper(Modifier modifier, MutableState mutableState, Function2 content, BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0) {
        this.caseIndex = 6;
        this.arg0 = modifier;
        this.arg1 = mutableState;
        this.arg4 = content;
        this.arg2 = basicTextContextMenuProvider;
        this.arg3 = function0;
    }

    /**
     * The list goes into arg3 and the colors into arg2, so invoke case 2 passes arg3 before arg2
     * to restore the constructor's order.
     */
    public ComposeCallWrapper(DatePickerFormatter datePickerFormatter, CalendarMonth calendarMonth, CalendarModel calendarModel, List list, DatePickerColors datePickerColors) {
        this.caseIndex = 2;
        this.arg4 = datePickerFormatter;
        this.arg0 = calendarMonth;
        this.arg1 = calendarModel;
        this.arg3 = list;
        this.arg2 = datePickerColors;
    }

    /**
     * Stores first in arg4 and the rest in arg0 to arg3, which is the order invoke cases 0, 1, 3,
     * 4 and 7 read them. For example, a case 0 wrapper built with five values a to e calls
     * DatePickerKt.O(a, b, c, d, e, ...).
     */
    public ComposeCallWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.caseIndex = i;
        this.arg4 = first;
        this.arg0 = second;
        this.arg1 = third;
        this.arg2 = fourth;
        this.arg3 = fifth;
    }

    /**
     * contentSlot goes to arg2 and the others to arg4, arg0, arg1 and arg3. The default branch
     * reads them in that order to rebuild firstSlot, contentSlot, secondSlot, thirdSlot,
     * fourthSlot.
     */
    public ComposeCallWrapper(Function2 firstSlot, Function3 contentSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot) {
        this.caseIndex = 8;
        this.arg4 = firstSlot;
        this.arg2 = contentSlot;
        this.arg0 = secondSlot;
        this.arg1 = thirdSlot;
        this.arg3 = fourthSlot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a boxed Integer, and the stored values must match the casts of the
        // chosen branch; otherwise invoke throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return DatePickerKt.O((Function2) this.arg4, (Function2) this.arg0, (Function2) this.arg1, (DatePickerColors) this.arg2, (TextStyle) this.arg3, (Composer) composer, (Integer) changed);
            case 1:
                return DatePickerKt.U((DatePickerState) this.arg4, (CalendarModel) this.arg0, (DatePickerFormatter) this.arg1, (DatePickerColors) this.arg2, (FocusRequester) this.arg3, (Composer) composer, (Integer) changed);
            case 2:
                return DateRangePickerKt.v((DatePickerFormatter) this.arg4, (CalendarMonth) this.arg0, (CalendarModel) this.arg1, (List) this.arg3, (DatePickerColors) this.arg2, (Composer) composer, (Integer) changed);
            case 3:
                return DateRangePickerKt.y((DateRangePickerState) this.arg4, (CalendarModel) this.arg0, (DatePickerFormatter) this.arg1, (DatePickerColors) this.arg2, (FocusRequester) this.arg3, (Composer) composer, (Integer) changed);
            case 4:
                return ListItemKt.j((Function2) this.arg4, (Function2) this.arg0, (Function2) this.arg1, (Function2) this.arg2, (Function2) this.arg3, (Composer) composer, (Integer) changed);
            case 5:
                return MaterialThemeKt.a((ColorScheme) this.arg0, (MotionScheme) this.arg1, (Shapes) this.arg2, (Typography) this.arg3, (Function2) this.arg4, (Composer) composer, (Integer) changed);
            case 6:
                return PlatformDefaultTextContextMenuProviders_androidKt.e((Modifier) this.arg0, (MutableState) this.arg1, (Function2) this.arg4, (BasicTextContextMenuProvider) this.arg2, (Function0) this.arg3, (Composer) composer, (Integer) changed);
            case 7:
                return SearchBarKt.O((Shape) this.arg4, (SearchBarState) this.arg0, (Dp) this.arg1, (SearchBarColors) this.arg2, (Function3) this.arg3, (Composer) composer, (Integer) changed);
            default:
                return TimePickerDialogKt.f((Function2) this.arg4, (Function3) this.arg2, (Function2) this.arg0, (Function2) this.arg1, (Function2) this.arg3, (Composer) composer, (Integer) changed);
        }
    }
}
