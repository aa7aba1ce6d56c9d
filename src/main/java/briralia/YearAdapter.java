/*
 * Lists one row per year within the calendar bounds, each a TextView showing the year with a
 * spoken description. The count comes from bounds.yearSpan, and a row's year is the start year
 * plus its position.
 */
package briralia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.briralia.R;

import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
    public final CalendarConstraints calendar;

    public YearAdapter(CalendarConstraints calendarConstraints) {
        this.calendar = calendarConstraints;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // yearSpan must not exceed the years from the start year onward, since onBindViewHolder
        // adds the position to that start year.
        return this.calendar.bounds.yearSpan;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        CalendarConstraints calendarConstraints = this.calendar;
        // For start year S, position 0 shows S and position 3 shows S + 3.
        int year = calendarConstraints.bounds.start.year + position;
        yearViewHolder.textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        View view = yearViewHolder.textView;
        Context context = view.getContext();
        // Calendar field 1 is YEAR, so the current-year description is chosen only when the row's
        // year equals today's year.
        view.setContentDescription(CalendarUtils.getTodayCalendar().get(1) == year ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year)) : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));
        BundleClient bundleClient = calendarConstraints.styles;
        if (CalendarUtils.getTodayCalendar().get(1) == year) {
            Object currentStyle = bundleClient.currentYearStyle;
            throw null;
        }
        Object style = bundleClient.yearStyle;
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new YearViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false));
    }
}
