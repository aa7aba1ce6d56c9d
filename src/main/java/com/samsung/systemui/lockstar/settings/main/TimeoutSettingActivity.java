/*
 * Lets the user pick a lock timeout from a list of second values capped by the system display
 * timeout. onCreate reads the current timeout from the launching intent, wires the list adapter
 * and click handler, then fills the list. A click returns the chosen value as the activity result
 * and closes the screen. onResume rechecks the display timeout and, if it is now shorter than the
 * current timeout, resets that timeout to zero, rebuilds the list and sends the new value to the
 * lock timer provider.
 */
package com.samsung.systemui.lockstar.settings.main;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import outline.text.builder.util.StringBuilderOutline;

import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.provider.LockTimerProvider;
import com.samsung.systemui.lockstar.utils.log.DebugLog;

import java.util.ArrayList;

public class TimeoutSettingActivity extends AppCompatActivity {

    TimeoutAdapter adapter;
    int selectedIndex = -1;
    long currentTimeout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.timer_settings_layout);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.screen_timeout);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The value is in seconds, as onResume multiplies it by 1000 before comparing it with the
        // millisecond display timeout; it is 5 when the extra is absent.
        this.currentTimeout = this.getIntent().getLongExtra("current_timeout", 0x5L);
        DebugLog.log("Activity_TimerSetting", StringBuilderOutline.start("onCreate mCurrentTimeout ").append(this.currentTimeout).toString());
        ListView listView = (ListView)this.findViewById(R.id.timer_settings_listview);
        listView.semSetRoundedCorners(15);
        listView.semSetRoundedCornerColor(15, this.getResources().getColor(R.color.preview_bg, null));
        this.adapter = new TimeoutAdapter(this);
        listView.setAdapter(this.adapter);
        // A click deselects the previous item, stores the new index, and returns its timeout under
        // "set_timer" with result code -1 before finishing.
        listView.setOnItemClickListener((adapterView, view, n, l) -> {
            TimeoutItem.setSelected((TimeoutItem)adapterView.getItemAtPosition(this.selectedIndex), false);
            TimeoutItem timeoutItem = (TimeoutItem)adapterView.getItemAtPosition(n);
            this.selectedIndex = n;
            TimeoutItem.setSelected(timeoutItem, true);
            int timeout = timeoutItem.timeout;
            Intent intent = new Intent();
            intent.putExtra("set_timer", timeout);
            this.setResult(-1, intent);
            this.finish();
        });
        // The options must stay in ascending order because populateTimeoutList stops at the first
        // value over the limit.
        this.timeoutOptions.add(0);
        this.timeoutOptions.add(15);
        this.timeoutOptions.add(30);
        this.timeoutOptions.add(60);
        this.timeoutOptions.add(120);
        this.timeoutOptions.add(300);
        this.timeoutOptions.add(600);
        this.populateTimeoutList();
    }

    // Adds every option (in seconds) that does not exceed the display timeout.
    private void populateTimeoutList() {
        // The system value is in milliseconds, or 0 if unset, so it is divided by 1000 below; for
        // example, 60000 ms gives 60, so 0, 15, 30 and 60 are added and the loop stops at 120.
        long l = Settings.System.getInt(this.getContentResolver(), "screen_off_timeout", 0);
        DebugLog.log("Activity_TimerSetting", "updateTimeList [displayTimeout] " + l);
        for (int n : (ArrayList<Integer>) this.timeoutOptions) {
            if ((long)n > l / 0x3E8L) break;
            this.adapter.addItem((long)n);
        }
    }

    /**
     * Sends the value in a Bundle under "set_timer" to the provider's "set_lock_timer" call;
     * onResume passes the seconds value times 1000.
     */
    public void requestScreenTimeout(long l) {
        DebugLog.log("Activity_TimerSetting", "requestScreenTimeout() " + l);
        Bundle bundle = new Bundle();
        bundle.putLong("set_timer", l);
        this.getContentResolver().call(LockTimerProvider.CONTENT_URI, "set_lock_timer", null, bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the action bar Up button is handled here, and it closes the screen without setting
        // a result.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        long l = Settings.System.getInt(this.getContentResolver(), "screen_off_timeout", 0);
        DebugLog.log("Activity_TimerSetting", "onResume [displayTimeout] " + l + ", [mCurrentTimeout] " + this.currentTimeout);
        // Reset the lock timer when the display timeout has become shorter than it.
        if (l < this.currentTimeout * 0x3E8L) {
            // For example, a 30000 ms display timeout with a 60 s timer gives 30000 < 60000, so
            // the timer becomes 0 and the list is rebuilt as 0, 15, 30.
            this.currentTimeout = 0L;
            this.adapter.clearItems();
            this.populateTimeoutList();
            // Without this call the ListView would keep showing the items it had before the
            // rebuild.
            this.adapter.notifyDataSetChanged();
            this.requestScreenTimeout(this.currentTimeout * 0x3E8L);
        }
    }

    /**
     * Holds Integer second values; onCreate fills it before populateTimeoutList reads it.
     */
    private ArrayList timeoutOptions = new ArrayList();
}
