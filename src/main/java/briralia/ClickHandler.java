/*
 * Handles clicks for three uses chosen by mode. Modes 0 and 1 move a MonthCalendar to a month
 * computed from the visible positions of its RecyclerView. Any other mode records an app shortcut
 * selection in an AppShortcutListActivity and refreshes its lists. owner and payload hold the
 * objects each mode needs, so their types must match the mode or the casts fail.
 */
package briralia;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

import java.util.Calendar;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public ClickHandler(int i, Object owner, Object payload) {
        this.mode = i;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MonthCalendar calendarView = (MonthCalendar) this.owner;
                int findLastVisibleItemPosition = ((LinearLayoutManager) calendarView.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Calendar calendar = CalendarUtil.calendarOf(((com.google.android.material.datepicker.d) this.payload).a.a.a);
                // The offset counts months (Calendar field 2 is MONTH) from a calendar built from
                // the payload. With the last visible position at 5, the month becomes that base
                // month plus 4.
                calendar.add(2, findLastVisibleItemPosition - 1);
                calendarView.setCurrentMonth(new Month(calendar));
                return;
            }
            case 1: {
                MonthCalendar calendarView = (MonthCalendar) this.owner;
                int findFirstVisibleItemPosition = ((LinearLayoutManager) calendarView.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Calendar calendar = CalendarUtil.calendarOf(((com.google.android.material.datepicker.d) this.payload).a.a.a);
                // Here the first visible position plus one is used, so at position 3 the result is
                // the base month plus 4.
                calendar.add(2, findFirstVisibleItemPosition + 1);
                calendarView.setCurrentMonth(new Month(calendar));
                return;
            }
            default: {
                AppShortcutEntry entry = (AppShortcutEntry) this.payload;
                // Joins the package and class names with a slash, for example "a.b/a.b.Main", to
                // form the selection key.
                String component = entry.packageName + "/" + entry.className;
                AppShortcutAdapter shortcutAdapter = (AppShortcutAdapter) this.owner;
                AppShortcutListActivity appShortcutListActivity = shortcutAdapter.activity;
                AppShortcutListActivity.selectShortcut(appShortcutListActivity, component);
                // onFirstSelection runs only when selectionIndex is 0 once the selection has been
                // recorded.
                if (appShortcutListActivity.selectionIndex == 0) {
                    AppShortcutListActivity.onFirstSelection(appShortcutListActivity);
                }
                BaseAdapter listAdapter = appShortcutListActivity.listAdapter;
                // The entry's selected flag is cleared before the list adapter is told to redraw,
                // so the redraw sees the new value.
                entry.selected = false;
                listAdapter.notifyDataSetChanged();
                AppShortcutListActivity.updateSelection(appShortcutListActivity, appShortcutListActivity.selectionIndex);
                shortcutAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
