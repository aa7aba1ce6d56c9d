/*
 * A single-argument function whose invoke receives a LazyListScope and passes it, with all the
 * captured state, to either the date picker or the date range picker list code. The constructor
 * that builds the object fixes branch for its whole life, and two shared Object fields change type
 * with it. Both fields are cast in invoke, so each must hold the type its branch expects.
 */
package briralia;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.ui.focus.FocusManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class DatePickerListContent implements Function1 {
    /**
     * Set only by the constructors, to 0 or 1; invoke sends every value other than 0 to the range
     * picker.
     */
    public final int branch;
    public final DatePickerColors colors;
    public final CalendarModel calendarModel;
    // FocusManager for the date picker, end date (Long) for the range picker
    public final Object focusManagerOrEndDate;
    public final SelectableDates selectableDates;
    /**
     * Holds the selected date for the date picker and the range start for the range picker; as a
     * boxed Long it can carry null to the callee.
     */
    public final Long selectedDate;
    public final CalendarDate calendarDate;
    public final DatePickerFormatter formatter;
    public final Function1 onDateSelected;
    public final LazyListState listState;
    public final CalendarMonth month;
    // Function0 for the date picker, List for the range picker
    public final Object callbackOrList;
    public final IntRange yearRange;

    /**
     * Range-picker constructor: endDate goes into focusManagerOrEndDate and the list into
     * callbackOrList, which matches the Long and List casts in the default branch of invoke.
     */
    public DatePickerListContent(IntRange intRange, CalendarModel calendarModel, CalendarMonth calendarMonth, Long startDate, Long endDate, Function1 function1, CalendarDate calendarDate, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, LazyListState lazyListState, List list) {
        this.branch = 1;
        this.yearRange = intRange;
        this.calendarModel = calendarModel;
        this.month = calendarMonth;
        this.selectedDate = startDate;
        this.focusManagerOrEndDate = endDate;
        this.onDateSelected = function1;
        this.calendarDate = calendarDate;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.listState = lazyListState;
        this.callbackOrList = list;
    }

    @Override
    public final Object invoke(Object scope) {
        // The two calls order their arguments differently: the date picker passes onDateSelected
        // before selectedDate and ends with the focus manager and callback, while the range picker
        // passes the start and end dates first. Where parameter types coincide, swapping values
        // would give them to the wrong parameters without any error.
        switch (this.branch) {
            case 0:
                return DatePickerKt.e0(this.yearRange, this.calendarModel, this.month, this.onDateSelected, this.calendarDate, this.selectedDate, this.formatter, this.selectableDates, this.colors, this.listState, (FocusManager) this.focusManagerOrEndDate, (Function0) this.callbackOrList, (LazyListScope) scope);
            default:
                return DateRangePickerKt.a(this.yearRange, this.calendarModel, this.month, this.selectedDate, (Long) this.focusManagerOrEndDate, this.onDateSelected, this.calendarDate, this.formatter, this.selectableDates, this.colors, this.listState, (List) this.callbackOrList, (LazyListScope) scope);
        }
    }

    /**
     * Date-picker constructor: only these parameter types tie the Object fields to the
     * FocusManager and Function0 casts in branch 0 of invoke.
     */
    public DatePickerListContent(LazyListState lazyListState, DatePickerColors datePickerColors, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, CalendarDate calendarDate, CalendarModel calendarModel, CalendarMonth calendarMonth, FocusManager focusManager, Long selectedDate, Function0 function0, Function1 function1, IntRange intRange) {
        this.branch = 0;
        this.yearRange = intRange;
        this.calendarModel = calendarModel;
        this.month = calendarMonth;
        this.onDateSelected = function1;
        this.calendarDate = calendarDate;
        this.selectedDate = selectedDate;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.listState = lazyListState;
        this.focusManagerOrEndDate = focusManager;
        this.callbackOrList = function0;
    }
}
