/*
 * Presents a single-choice list of lock timeout options in seconds and hands the chosen value back
 * to the calling activity as a result. onCreate reads the caller's current timeout and builds the
 * fixed ascending option list. It then fills the adapter with only the options that are not longer
 * than the system screen-off timeout. Each row checks its radio button when its position equals
 * selectedPosition, which comes either from a match with currentTimeout or from the last tap. On
 * resume, if the screen-off timeout has dropped below the current lock timeout, the lock timeout
 * is reset to zero, the list is rebuilt and zero is written through the content provider.
 */
package com.samsung.systemui.briralia.settings_legacy.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.samsung.android.view.SemViewKt;
import com.samsung.systemui.briralia.R;

import theme.ThemeHelper;

import logging.EventLogger;
import briralia.AppLog;

import provider.LockStarUris;

import java.util.ArrayList;
import java.util.Iterator;

public class TimeoutSettingActivity extends AppCompatActivity {
    /**
     * Converts between the seconds used by the options and the milliseconds of the
     * screen_off_timeout setting and the provider call.
     */
    public final int millisPerSecond = 1000;

    // Lock timeout in seconds, as passed in by the caller
    public long currentTimeout;

    /**
     * Raw list of Integer seconds; updateTimeList stops at the first value that is too long, so
     * the entries must stay in ascending order.
     */
    public ArrayList timeoutOptions = new ArrayList();
    public TimeoutAdapter adapter;

    /**
     * -1 means no row is checked; getView and onTimeoutItemClick update it.
     */
    public int selectedPosition = -1;

    /**
     * Data for one option row: display title, optional summary and timeout value in seconds.
     */
    public class TimeoutItem {
        public RadioButton radioButton;
        public int value;
        public String summary;
        public String title;

        /**
         * Gets stored timeout value.
         * @return the stored timeout preference
         */
        public final int getValue() {
            return this.value;
        }

        /**
         * Sets stored timeout value.
         */
        public final void setValue(int value) {
            this.value = value;
        }

        /**
         * Gets the title of preference entry.
         * @return the title
         */
        public final String getTitle() {
            return this.title;
        }

        /**
         * Sets the title of preference entry.
         */
        public final void setTitle(String title) {
            this.title = title;
        }

        /**
         * Gets description displayed under the title of preference entry.
         * @return the summary description
         */
        public final String getSummary() {
            return this.summary;
        }

        /**
         * Sets the checked state of this entry's radio button.
         */
        public final void setChecked(boolean isChecked) {
            this.radioButton.setChecked(isChecked);
        }

        /**
         * Sets the radio button backing this entry.
         */
        public final void setRadioButton(RadioButton radioButton) {
            this.radioButton = radioButton;
        }

    }

    /**
     * Backs the ListView with TimeoutItem rows in insertion order; item ids are simply positions.
     */
    public class TimeoutAdapter extends BaseAdapter {
        public final ArrayList<TimeoutItem> items;

        public TimeoutAdapter() {
            this.items = new ArrayList<TimeoutItem>();
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int pos) {
            return this.items.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        /**
         * Adds a timeout option to the list.
         * @param value The time value of the option in seconds
         */
        public void addOption(long value) {
            TimeoutItem item = new TimeoutItem();
            Resources resources = getResources();

            item.setRadioButton(new RadioButton(getApplicationContext()));

            // Only the seven values that populateTimeoutOptions supplies have cases; each one
            // picks a title string resource and stores the same number of seconds.
            switch ((int) value) {
                case 15:
                    item.setTitle(resources.getString(2131886659));
                    item.setValue(15);
                    break;
                case 30:
                    item.setTitle(resources.getString(2131886662));
                    item.setValue(30);
                    break;
                case 60:
                    item.setTitle(resources.getString(2131886660));
                    item.setValue(60);
                    break;
                case 120:
                    item.setTitle(resources.getString(2131886661));
                    item.setValue(120);
                    break;
                case 300:
                    item.setTitle(resources.getString(2131886663));
                    item.setValue(300);
                    break;
                case 600:
                    item.setTitle(resources.getString(2131886658));
                    item.setValue(600);
                    break;
                case 0:
                    item.setTitle(resources.getString(2131886664));
                    item.setValue(0);
                    break;
            }
            // The item is appended after the switch, so list order follows call order, which
            // updateTimeList keeps ascending.
            items.add(item);
        }

        public void clearOptions() {
            // Needed before a rebuild, because updateTimeList only appends.
            items.clear();
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            TextView summary;
            CompoundButton radioButton;
            TextView title;
            TimeoutItem item;

            // Inflates a row only when the ListView has no recycled view to reuse.
            if (convertView == null) {
                convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(2131493170, parent, false);
            }
            title = (TextView) convertView.findViewById(R.id.primary);
            summary = (TextView) convertView.findViewById(R.id.summary);
            radioButton = (RadioButton) convertView.findViewById(R.id.radioButton1);

            item = items.get(pos);

            // Records this row as selected when its value equals the caller's timeout; e.g. a
            // currentTimeout of 30 selects position 2, after the rows for 0 and 15.
            if (currentTimeout == item.getValue()) {
                selectedPosition = pos;
            }

            title.setText(item.getTitle());
            if (!TextUtils.isEmpty(item.getSummary())) {
                summary.setText(item.getSummary());
            } else {
                summary.setVisibility(View.GONE);
            }

            AppLog.log("Activity_TimerSetting", "position:" + pos + ",  mSelectedPosition:" + selectedPosition);

            // Sets the checked state in both directions because a recycled row may still carry the
            // state of another position.
            if (pos == selectedPosition) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            return convertView;
        }
    }

    /**
     * The value is in milliseconds and is written through the BriraLia content provider's
     * set_lock_timer call.
     */
    public void requestScreenTimeout2(long timeout) {
        // The timeout goes under the "set_timer" key of the extras bundle, with no argument
        // string.
        AppLog.log("Activity_TimerSetting", "requestScreenTimeout() " + timeout);
        Bundle bundle = new Bundle();
        bundle.putLong("set_timer", timeout);
        getContentResolver().call(LockStarUris.CONTENT_URI, "set_lock_timer", (String) null, bundle);
    }

    public final void onTimeoutItemClick(AdapterView adapterView, View view, int position, long id) {
        // Stores the tapped position first, so any redraw before finish checks this row.
        selectedPosition = position;
        ((TimeoutItem) adapterView.getItemAtPosition(position)).setChecked(false);
        TimeoutItem selectTimerItem = (TimeoutItem) adapterView.getItemAtPosition(position);

        selectTimerItem.setChecked(true);


        // The result carries seconds, not milliseconds; e.g. tapping the 120 row returns 120 as an
        // int extra.
        int timeoutValue = selectTimerItem.getValue();
        Intent setTimerIntent = new Intent();
        setTimerIntent.putExtra("set_timer", timeoutValue);

        // The result must be set before finish for the caller to receive it.
        setResult(RESULT_OK, setTimerIntent);
        finish();
    }

    public final void populateTimeoutOptions() {
        // Ascending order is required by the early break in updateTimeList.
        timeoutOptions.add(Integer.valueOf(0));
        timeoutOptions.add(Integer.valueOf(15));
        timeoutOptions.add(Integer.valueOf(30));
        timeoutOptions.add(Integer.valueOf(60));
        timeoutOptions.add(Integer.valueOf(120));
        timeoutOptions.add(Integer.valueOf(300));
        timeoutOptions.add(Integer.valueOf(600));
    }

    public final void updateTimeList() {
        // Read in milliseconds; a missing setting reads as 0, which leaves only the 0 option.
        long displayTimeout = (long) Settings.System.getInt(getContentResolver(),
                "screen_off_timeout", 0);

        AppLog.log("Activity_TimerSetting", "updateTimeList [displayTimeout] " + displayTimeout);

        Iterator iterator = timeoutOptions.iterator();

        while (iterator.hasNext()) {
            long value = ((Integer) iterator.next()).intValue();
            // Integer division drops the remainder: 45000 ms gives 45, so 0, 15 and 30 are added
            // and 60 stops the loop; equal values pass, so 60000 ms keeps the 60 option.
            if (value > (displayTimeout / millisPerSecond)) {
                break;
            }
            adapter.addOption(value);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this);
        setContentView(2131493183);

        new EventLogger(this).logEvent("briralia_3.0_timeout_setting_activity", "timeout_activity_start");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(2131886497);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Defaults to 5 seconds when the extra is missing, a value with no matching option, so no
        // row is checked at first.
        currentTimeout = getIntent().getLongExtra("current_timeout", 5);
        AppLog.log("Activity_TimerSetting", "onCreate mCurrentTimeout " + currentTimeout);
        ListView listView = (ListView) findViewById(R.id.list);
        SemViewKt.semSetRoundedCorners(listView, 15);
        SemViewKt.semSetRoundedCornerColor(listView, 15, getResources().getColor(2131100428, null));
        // The adapter must exist before updateTimeList adds options into it, and
        // populateTimeoutOptions must run before that call, or the list stays empty.
        adapter = new TimeoutAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, views, i, l) -> {
            onTimeoutItemClick(adapterView, views, i, l);
        });
        populateTimeoutOptions();
        updateTimeList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes without setResult, so the caller receives the default canceled result.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        long displayTimeout = (long) Settings.System.getInt(getContentResolver(),
                "screen_off_timeout", 0);
        AppLog.log("Activity_TimerSetting", "onResume [displayTimeout] " + displayTimeout + ", [mCurrentTimeout] " + currentTimeout);

        // Compares in milliseconds: a lock timeout of 300 s is 300000 ms, so a 60000 ms screen-off
        // timeout triggers the reset while 600000 ms does not.
        if (displayTimeout < (currentTimeout * millisPerSecond)) {
            // Zero is the fallback because the 0 option survives any non-negative screen-off
            // timeout in updateTimeList.
            currentTimeout = 0;
            // Clear, refill and notify in this order so the ListView redraws from the shortened
            // list without duplicate rows.
            adapter.clearOptions();
            updateTimeList();
            adapter.notifyDataSetChanged();
            // Sends 0 ms to the provider so the stored lock timer matches the reset value.
            requestScreenTimeout2(currentTimeout * millisPerSecond);
        }
    }
}
