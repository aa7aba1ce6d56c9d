/*
 * A click listener that switches the calendar's mode between YEAR and DAY and announces a string
 * resource for accessibility through the toggle view that matches the new mode.
 */
package briralia;

import android.view.View;

import com.samsung.systemui.briralia.R;

public final class YearDayToggleListener implements View.OnClickListener {
    public final zt0 calendar;

    @Override
    public final void onClick(View view) {
        zt0 m = calendar;
        PickerMode pickerMode_year = PickerMode.YEAR;
        // Any mode other than YEAR or DAY makes the click do nothing.
        if (m.mode == pickerMode_year) {
            m.setMode(PickerMode.DAY);
            m.dayToggle.announceForAccessibility(m.getString(R.string.mtrl_picker_toggled_to_day_selection));
        } else if (m.mode == PickerMode.DAY) {
            m.setMode(pickerMode_year);
            m.yearToggle.announceForAccessibility(m.getString(R.string.mtrl_picker_toggled_to_year_selection));
        }
    }

    public YearDayToggleListener(zt0 calendar) {
        this.calendar = calendar;
    }
}
