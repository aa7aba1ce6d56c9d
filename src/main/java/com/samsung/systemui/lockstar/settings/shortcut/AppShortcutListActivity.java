/*
 * Lets the user choose shortcut targets from a searchable grid of launcher activities, with
 * flashlight and do-not-disturb entries added in some cases. When shortcutMode is 1 (select mode),
 * picks fill a fixed strip of shortcutCount preview slots that can be reordered by dragging, and
 * the save button returns them as one "#"-joined string. In any other mode, tapping an item
 * returns its single "package/activity" key and closes the screen. Each onResume starts
 * LoadAppsTask, which runs loadAppList off the main thread and installs the result in
 * onPostExecute. previewItems, pressedCount, pressedIndex and animateNewItem are shared by the
 * loader, the grid click handler and PreviewAdapter, and each of these changes them.
 */
package com.samsung.systemui.lockstar.settings.shortcut;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.lockstar.DeviceConfig;
import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.config.ShortcutConfigurator;
import com.samsung.systemui.lockstar.data.ShortcutSettings;
import com.samsung.systemui.lockstar.util.DeviceUtils;
import com.samsung.systemui.lockstar.util.ShortcutPrefs;
import com.samsung.systemui.lockstar.util.log.AppLog;
import com.samsung.systemui.lockstar.util.log.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class AppShortcutListActivity extends AppCompatActivity {

    GridView appGrid;
    AppListAdapter appListAdapter;
    TextView countView;
    private ViewGroup loadingPanel;
    /**
     * Becomes true after the first load finishes; from then on loadAppList rebuilds the selection
     * from previewItems instead of from the intent extra.
     */
    private boolean listLoaded;
    /**
     * Number of filled preview slots; onResume resets it to 0 and loadAppList counts it up again
     * as it matches saved keys.
     */
    int pressedCount;
    /**
     * Slot that was last filled or emptied, read by PreviewAdapter to choose an animation; -1
     * after onResume so that no slot animates.
     */
    int pressedIndex;
    /**
     * True after an add (the slot at pressedIndex fades in) and false after a removal (slots from
     * pressedIndex onward slide left).
     */
    boolean animateNewItem;
    /**
     * Set while a LoadAppsTask is pending so that onResume does not start a second one.
     */
    boolean loading;
    private AppLogger logger;
    private PackageManager packageManager;
    private EditText searchText;
    private int shortcutMode;
    /**
     * The default of 6 is replaced in onCreate by the "shortcut_count" extra, which itself
     * defaults to 0; it sizes previewItems and bounds every slot loop.
     */
    int shortcutCount = 6;
    /**
     * One shared placeholder instance with empty package and activity names, so its key is "/";
     * slots are tested for emptiness with equals against it.
     */
    ShortcutItem emptyItem;
    /**
     * Always holds shortcutCount slots in select mode, and is the same list object as
     * PreviewAdapter.items, so any change here is what the strip shows.
     */
    ArrayList<ShortcutItem> previewItems;
    LinearLayout previewPage;
    private RecyclerView previewList;
    PreviewAdapter previewAdapter;
    private ItemTouchCallback touchCallback;

    /**
     * Loads the app list in the background and applies it to the grid and preview strip on the
     * main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadAppsTask extends AsyncTask<Void, Void, List<ShortcutItem>> {
        /**
         * The watcher argument is ignored; the task reads all its state from the enclosing
         * activity.
         */
        LoadAppsTask(SearchTextWatcher watcher) {
        }

        @Override
        protected List<ShortcutItem> doInBackground(Void... voids) {
            AppShortcutListActivity.this.logger.log("Activity_AppShortcutList", "doInBackground ");
            return AppShortcutListActivity.this.loadAppList();
        }

        /**
         * Clears the loading state first so that a later onResume can start a new load. It then
         * replaces the grid adapter with one over the new result. In select mode it redraws the
         * strip that loadAppList filled, refreshes the drag flags and sets the counter text, for
         * example "2/6".
         */
        @Override
        protected void onPostExecute(List<ShortcutItem> result) {
            super.onPostExecute(result);
            AppShortcutListActivity.this.logger.log("Activity_AppShortcutList", "onPostExecute() ");
            if (AppShortcutListActivity.this.loadingPanel != null) {
                AppLog.log("Activity_AppShortcutList", "stopLoading() ");
                AppShortcutListActivity.this.loadingPanel.setVisibility(8);
                AppShortcutListActivity.this.listLoaded = true;
                AppShortcutListActivity.this.loading = false;
                if (AppShortcutListActivity.this.appGrid != null) {
                    AppShortcutListActivity.this.appGrid.setVisibility(0);
                }
            }
            if (AppShortcutListActivity.this.getApplicationContext() != null) {
                if (result != null) {
                    AppShortcutListActivity.this.appListAdapter = new AppListAdapter(AppShortcutListActivity.this.getApplicationContext(), result);
                    AppShortcutListActivity.this.appGrid.setAdapter(AppShortcutListActivity.this.appListAdapter);
                    if (AppShortcutListActivity.this.isSelectMode()) {
                        AppShortcutListActivity.this.previewAdapter.notifyDataSetChanged();
                        AppShortcutListActivity.this.refreshDraggableFlags();
                        // onResume hid the strip, so it appears again only when at least one saved
                        // key was matched.
                        if (AppShortcutListActivity.this.pressedCount > 0) {
                            AppShortcutListActivity.this.previewPage.setVisibility(0);
                        }
                        if (AppShortcutListActivity.this.countView != null) {
                            AppShortcutListActivity.this.countView.setText(AppShortcutListActivity.this.pressedCount + "/" + AppShortcutListActivity.this.shortcutCount);
                        }
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... voids) {
            super.onProgressUpdate(voids);
            AppShortcutListActivity.this.logger.log("Activity_AppShortcutList", "onProgressUpdate() ");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppShortcutListActivity.this.logger.log("Activity_AppShortcutList", "onPreExecute() ");
        }
    }

    /**
     * Builds the grid items and, in select mode, refills previewItems and pressedCount as a side
     * effect. Selection keys are "package/activity" strings, and the index of a key in pressedList
     * becomes its preview slot, so the saved order is kept. The search filter only decides what
     * goes into the returned list; a selected item is placed in previewItems even when its label
     * doesn't match, so searching never drops a selection.
     */
    private List<ShortcutItem> loadAppList() {
        String[] pressedList;
        String[] temp;
        ArrayList<ShortcutItem> appList = new ArrayList<>();
        // The extra is used only in select mode; outside it, or when the extra is empty, pressed
        // stays null.
        String pressedType = this.getIntent().getStringExtra("key_added_shortcut_list");
        if (!this.isSelectMode() || pressedType == null || pressedType.isEmpty()) {
            pressedType = null;
        }
        AppLog.log("Activity_AppShortcutList", "getAppListAdapter() pressedType: " + pressedType);
        String[] pressed = this.isSelectMode() && pressedType != null ? pressedType.split("#") : null;
        // Fit the saved list to shortcutCount: pad empty slots at the front, or keep only the last entries.
        if (pressed != null && this.shortcutCount > pressed.length) {
            AppLog.log("Activity_AppShortcutList", "getAppListAdapter() pressed length: " + pressed.length);
            // Example: with shortcutCount 4 and pressed [A, B], the first loop writes two empty
            // strings and leaves i at 2, and the second copies A and B to slots 2 and 3, giving
            // ["", "", A, B].
            temp = new String[this.shortcutCount];
            int i;
            for (i = 0; i < this.shortcutCount - pressed.length; ++i) {
                temp[i] = "";
            }
            for (int i3 = 0; i < this.shortcutCount; ++i3) {
                temp[i] = pressed[i3];
                ++i;
            }
            pressed = temp;
        } else if (pressed != null && this.shortcutCount < pressed.length) {
            AppLog.log("Activity_AppShortcutList", "getAppListAdapter() pressed length: " + pressed.length);
            temp = new String[this.shortcutCount];
            // Keeps the last shortcutCount entries: a pressed list of length 5 with shortcutCount
            // 3 gives startIndex 2, so pressed[2] to pressed[4] are kept.
            int startIndex = pressed.length - this.shortcutCount;
            for (int i = 0; i < this.shortcutCount; ++i) {
                temp[i] = pressed[i + startIndex];
            }
            pressed = temp;
        }
        String searchWord;
        // The search word is lowercased; with no search field it is empty, and since contains("")
        // is true, every label then matches.
        if (this.searchText != null) {
            searchWord = String.valueOf(this.searchText.getText()).toLowerCase();
        } else {
            searchWord = "";
        }
        // After the first load, the current strip is the source of the selection. Its keys are
        // read from previewItems (an empty slot reads as "/", which matches nothing), and every
        // slot is reset to emptyItem so that the matching below fills them again.
        if (this.listLoaded && this.previewItems != null) {
            pressedList = new String[this.shortcutCount];
            for (int i = 0; i < this.shortcutCount; ++i) {
                pressedList[i] = this.previewItems.get(i).packageName + "/" + this.previewItems.get(i).activityName;
            }
            for (int i = 0; i < this.shortcutCount; ++i) {
                this.previewItems.set(i, this.emptyItem);
            }
        } else {
            temp = new String[this.shortcutCount];
            // Without a saved list, shortcutCount empty strings are used, so the matching loops
            // below find no keys.
            if (pressed == null || pressed.length == 0) {
                pressed = new String[this.shortcutCount];
                for (int i = 0; i < this.shortcutCount; ++i) {
                    pressed[i] = "";
                }
            }
            // Move the non-empty entries to the front.
            int index = 0;
            // Example: ["", "", A, B] becomes [A, B, "", ""], so saved shortcuts fill the strip
            // starting at slot 0.
            for (int i = 0; i < this.shortcutCount; ++i) {
                temp[i] = "";
                if (pressed[i].equals("")) continue;
                temp[index] = pressed[i];
                ++index;
            }
            for (int i = 0; i < this.shortcutCount; ++i) {
                pressed[i] = temp[i];
            }
            pressedList = pressed;
        }
        AppLog.log("Activity_AppShortcutList", "onCreate() mPressedTypeCount: %d , pressedType: %s", this.pressedCount, pressedType);
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        for (ResolveInfo resolveInfo : this.packageManager.queryIntentActivities(intent, 512)) {
            if (!resolveInfo.activityInfo.enabled || resolveInfo.activityInfo.applicationInfo.enabled) continue;
            String packageName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            resolveInfo.activityInfo.loadIcon(this.packageManager);
            resolveInfo.activityInfo.loadLabel(this.packageManager).toString();
        }
        // In single-pick mode the flashlight and do-not-disturb entries are always considered; in
        // select mode only when the plugin version setting is at least 3005 and
        // DeviceConfig.isSupported is set.
        if (this.getPluginVersion() >= 3005 && DeviceConfig.isSupported || !this.isSelectMode()) {
            boolean hasFlash = this.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
            AppLog.debug("Activity_AppShortcutList", "flash support : " + hasFlash);
            // Flashlight is offered only when the device reports a camera flash feature.
            if (hasFlash) {
                Drawable flashIcon = this.getDrawable(R.drawable.flash_on_shortcut);
                String label = this.getString(R.string.shortcut_task_flashlight);
                ShortcutItem flashItem = new ShortcutItem("NoUnlockNeeded", "Flashlight", label, flashIcon, false, true, 0);
                int position = 0;
                // The first matching key claims its slot and adds one to pressedCount; the break
                // stops the scan, so a duplicate of the same key later in the list is ignored.
                for (String type : pressedList) {
                    if (type.equals("NoUnlockNeeded/Flashlight")) {
                        flashItem.selected = true;
                        this.previewItems.set(position, flashItem);
                        ++this.pressedCount;
                        AppLog.log("Activity_AppShortcutList", "onCreate() index: [%d] type: %s", position, type);
                        break;
                    }
                    ++position;
                }
                if (searchWord != null && label.toLowerCase().contains(searchWord.toLowerCase())) {
                    appList.add(flashItem);
                }
            }
            Drawable dndIcon = this.getDrawable(R.drawable.do_not_disturb_on_shortcut);
            String dndLabel = this.getString(R.string.shortcut_task_dnd);
            ShortcutItem shortcutItem = new ShortcutItem("NoUnlockNeeded", "Dnd", dndLabel, dndIcon, false, true, 0);
            int index = 0;
            for (String type : pressedList) {
                if (type.equals("NoUnlockNeeded/Dnd")) {
                    shortcutItem.selected = true;
                    this.previewItems.set(index, shortcutItem);
                    ++this.pressedCount;
                    AppLog.log("Activity_AppShortcutList", "onCreate() index: [%d] type: %s", index, type);
                    break;
                }
                ++index;
            }
            if (searchWord != null && dndLabel.toLowerCase().contains(searchWord.toLowerCase())) {
                appList.add(shortcutItem);
            }
        }
        // Each launcher activity becomes an unselected item keyed "package/activity"; if the key
        // is in pressedList, the item is marked selected and placed in the slot with that key's
        // index.
        for (ResolveInfo resolveInfo : this.packageManager.queryIntentActivities(intent, 128)) {
            int position = 0;
            String typeName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            Drawable icon = resolveInfo.activityInfo.loadIcon(this.packageManager);
            ShortcutItem appItem = new ShortcutItem(typeName, className, resolveInfo.activityInfo.loadLabel(this.packageManager).toString(), icon, false, true, 0);
            for (String type : pressedList) {
                if (type.equals(typeName + "/" + className)) {
                    appItem.selected = true;
                    this.previewItems.set(position, appItem);
                    ++this.pressedCount;
                    AppLog.log("Activity_AppShortcutList", "onCreate() index: [%d] type: %s", position, type);
                    break;
                }
                ++position;
            }
            if (!appItem.label.toLowerCase().contains(searchWord)) continue;
            appList.add(appItem);
        }
        return appList;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        AppLog.log("Activity_AppShortcutList", "onCreate() ");
        // When recreated with a saved bundle, the activity finishes if the sub-screen state saved
        // by onSaveInstanceState equals the current one, and goes on with setup otherwise.
        if (bundle != null) {
            boolean isSub = bundle.getBoolean("dual_screen_sub");
            AppLog.log("Activity_AppShortcutList", "onCreate isSub: " + isSub);
            if (DeviceUtils.isSubScreen(this.getApplicationContext()) == isSub) {
                AppLog.log("Activity_AppShortcutList", "onCreate() finish");
                this.finish();
                return;
            }
        }
        Intent intent = this.getIntent();
        this.shortcutMode = intent.getIntExtra("shortcut_mode", 0);
        // A missing extra gives 0 slots, which leaves the strip empty and skips every slot loop.
        this.shortcutCount = intent.getIntExtra("shortcut_count", 0);
        AppLog.log("Activity_AppShortcutList", "onCreate() mShortcutCount : " + this.shortcutCount);
        this.logger = new AppLogger();
        this.setContentView(R.layout.layout_app_shortcut_view);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.shortcut_app_select_title);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.app_shortcut_actionbar, null);
            this.countView = view.findViewById(R.id.shortcut_actionbar_text);
            // The custom view is wrap-content wide, match-parent tall and gravity end; it holds
            // the count text and, in select mode, the save button.
            ActionBar.LayoutParams layoutParam = new ActionBar.LayoutParams(-2, -1, 8388613);
            actionBar.setCustomView(view, layoutParam);
            if (this.isSelectMode()) {
                TextView button2 = view.findViewById(R.id.shortcut_actionbar_save_button);
                button2.setVisibility(View.VISIBLE);
                // Writes the selection right-aligned. With shortcutCount 6, pressedCount 2 and
                // slots [A, B, empty...], the entries go to indices 6+0-2=4 and 5, giving
                // "####A#B", the same shape that loadAppList's padding branch reads back. With
                // nothing selected, the returned list is null.
                button2.setOnClickListener(view2 -> {
                    int i;
                    ArrayList<String> pressedList = new ArrayList<>();
                    for (i = 0; i < this.shortcutCount; ++i) {
                        pressedList.add(i, "");
                    }
                    i = 0;
                    int index = 0;
                    while (i < this.shortcutCount) {
                        String type = this.previewItems.get(i).packageName + "/" + this.previewItems.get(i).activityName;
                        // Empty slots read as "/" and are skipped.
                        if (!type.equals("/")) {
                            pressedList.set(this.shortcutCount + index - this.pressedCount, type);
                            ++index;
                        }
                        ++i;
                    }
                    AppLog.log("Activity_AppShortcutList", "saveSelectedAppList() [mPressedTypeList] " + pressedList);
                    AppLog.log("Activity_AppShortcutList", "saveSelectedAppList() [mPressedTypeCount] " + this.pressedCount);
                    String resultPressedList = this.pressedCount == 0 ? null : String.join("#", pressedList);
                    Intent setIntent = new Intent();
                    setIntent.putExtra("key_selected_shortcut_list", resultPressedList);
                    setIntent.putExtra("key_selected_shortcut_count", this.pressedCount);
                    // Returns RESULT_OK with the list and its count, then leaves through
                    // onBackPressed.
                    this.setResult(-1, setIntent);
                    this.onBackPressed();
                });
            }
        }

        // Loads the stored shortcut set through a ShortcutConfigurator and stores the result in
        // ShortcutSettings before the lists are built.
        ShortcutConfigurator configurator = new ShortcutConfigurator(this.getApplicationContext(), this.logger);
        configurator.setShortcutSet(ShortcutPrefs.getShortcutSet());
        ShortcutSettings.setShortcutSet(configurator.getShortcutSet());

        this.packageManager = this.getPackageManager();
        this.loadingPanel = this.findViewById(R.id.loading_panel);
        // The strip views, emptyItem, previewItems, previewAdapter and touchCallback are created
        // only here, so they stay null outside select mode.
        if (this.isSelectMode()) {
            Drawable pressed = this.getDrawable(R.drawable.edge_tools_torch_light_up_press);
            // The tinted drawable is the placeholder icon shown in every empty slot.
            pressed.setTint(this.getColor(R.color.shortcut_preview_null_color));
            this.emptyItem = new ShortcutItem("", "", "", pressed, false, true, 0);
            this.previewPage = this.findViewById(R.id.preview_page_view);
            LinearLayoutManager linearLayout = new LinearLayoutManager((Context)this, 0, false);
            this.previewList = this.findViewById(R.id.preview_list_view);
            this.previewList.setHasFixedSize(true);
            this.previewList.setLayoutManager((RecyclerView.LayoutManager)linearLayout);
            this.listLoaded = false;
            this.previewItems = new ArrayList<>();
            this.previewItems.clear();
            // The strip starts as shortcutCount references to the same emptyItem.
            for (int i = 0; i < this.shortcutCount; ++i) {
                this.previewItems.add(this.emptyItem);
            }
            this.previewAdapter = new PreviewAdapter(this.previewItems);
            // Drag gestures on the strip go through ItemTouchCallback to
            // PreviewAdapter.onItemMove.
            this.touchCallback = new ItemTouchCallback(this.previewAdapter, this.getApplicationContext());
            new ItemTouchHelper((ItemTouchHelper.Callback)this.touchCallback).attachToRecyclerView(this.previewList);
            this.previewList.setAdapter(this.previewAdapter);
        }
        this.appGrid = this.findViewById(R.id.app_shortcut_grid_view);
        // Grid-level click: in select mode it only shows the pressed state, because selection is
        // handled by each row's own listener in AppListAdapter; in single-pick mode it returns the
        // item's key and closes.
        this.appGrid.setOnItemClickListener((adapterView, view3, position, id) -> {
            ShortcutItem item = (ShortcutItem)view3.getTag();
            AppLog.log("Activity_AppShortcutList", "onItemClick: " + item.packageName);
            if (this.isSelectMode()) {
                view3.setPressed(true);
                return;
            }
            Intent intent1 = new Intent();
            String appItemInfo = item.packageName + "/" + item.activityName;
            AppLog.log("Activity_AppShortcutList", "onItemClick appItemInfo: " + appItemInfo);
            intent1.putExtra("key_selected_shortcut_list", appItemInfo);
            this.setResult(-1, intent1);
            this.onBackPressed();
        });
        this.appGrid.semSetGoToTopEnabled(true, 0);
        this.loading = false;
        this.searchText = this.findViewById(R.id.shortcut_search_text);
        // The keyboard mode is set only when the search field actually takes focus.
        if (this.searchText.requestFocus()) {
            this.getWindow().setSoftInputMode(2);
        }
        this.searchText.addTextChangedListener(new SearchTextWatcher(this));
        ImageButton button3 = this.findViewById(R.id.shortcut_search_clear_button);
        // The clear button acts only when the field has text, and then empties it.
        button3.setOnClickListener(view4 -> {
            if (!this.searchText.getText().toString().equals("")) {
                this.searchText.setText("");
                return;
            }
        });
        // In night mode (uiMode night bits equal to UI_MODE_NIGHT_YES), the search field gets its
        // own text color.
        switch (this.getResources().getConfiguration().uiMode & 48) {
            case 32: {
                this.searchText.setTextColor(this.getColor(R.color.shortcut_edit_text_color));
                break;
            }
        }
    }

    /**
     * Starts a new load on each resume unless one is still running. Counters are reset because
     * loadAppList counts pressedCount again. pressedIndex -1 with animateNewItem true means no
     * slot animates on the rebind, and the strip stays hidden until onPostExecute shows it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.loading) {
            return;
        }
        JSONObject listQuery = new JSONObject();
        this.pressedCount = 0;
        this.animateNewItem = true;
        this.pressedIndex = -1;
        if (this.isSelectMode()) {
            this.previewPage.setVisibility(8);
        }
        LoadAppsTask loaderTask = new LoadAppsTask(null);
        if (this.loadingPanel != null) {
            AppLog.log("Activity_AppShortcutList", "startLoading() ");
            this.loadingPanel.setVisibility(0);
            // The loading flag and the grid hiding happen only when the loading panel exists.
            this.loading = true;
            if (this.appGrid != null) {
                this.appGrid.setVisibility(4);
            }
        }
        loaderTask.execute(new Void[0]);
    }

    private boolean isSelectMode() {
        return this.shortcutMode == 1;
    }

    
    /**
     * Builds one flag per slot, true exactly where the slot holds something other than emptyItem,
     * and passes the list to touchCallback. It is called again after adds, removals, moves and
     * loads.
     */
    final void refreshDraggableFlags() {
        int i;
        ArrayList<Boolean> isDraggable = new ArrayList<>();
        for (i = 0; i < this.shortcutCount; ++i) {
            isDraggable.add(false);
        }
        i = this.shortcutCount - 1;
        while (i >= 0) {
            if (!this.previewItems.get(i).equals(this.emptyItem)) {
                isDraggable.set(i, true);
            }
            --i;
        }
        this.touchCallback.setDraggableFlags(isDraggable);
    }

    /**
     * Reads the secure setting, or -1 when it is absent.
     */
    public int getPluginVersion() {
        return Settings.Secure.getInt(this.getApplicationContext().getContentResolver(), "pref_dynamic_plugin_version", -1);
    }

    /**
     * Any configuration change that reaches this method closes the activity instead of laying it
     * out again.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.logger.log("Activity_AppShortcutList", "onConfigurationChanged");
        this.finish();
    }

    @Override
    protected void onDestroy() {
        AppLog.log("Activity_AppShortcutList", "onDestroy() ");
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.onBackPressed();
        return true;
    }

    /**
     * Saves the current sub-screen state for the comparison in onCreate.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        boolean isSub = DeviceUtils.isSubScreen(this.getApplicationContext());
        AppLog.log("Activity_AppShortcutList", "onSaveInstanceState isSub: "+isSub);
        outState.putBoolean("dual_screen_sub", isSub);
        super.onSaveInstanceState(outState);
    }



    /**
     * Grid adapter over the loader's result. Each row shows a label and icon, a highlighted
     * background when selected, and the search match in color.
     */
    class AppListAdapter extends ArrayAdapter<ShortcutItem> {

        private final LayoutInflater inflater;

        AppListAdapter(Context context, List<ShortcutItem> itemInfoList) {
            super(context, R.layout.app_shortcut_applist_item, 0, itemInfoList);
            this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        }


        /**
         * Clears the item's selection flag and redraws the grid; the preview slots are left as
         * they are.
         */
        void deselect(ShortcutItem itemInfo) {
            itemInfo.selected = false;
            this.notifyDataSetChanged();
        }

        @Override
        @NonNull
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            ShortcutItem itemInfo = getItem(position);

            if (convertView == null) {
                View view = this.inflater.inflate(R.layout.app_shortcut_applist_item, parent, false);
                convertView = view;
                // The listener is attached once per inflated view and reads the view's tag on each
                // click, so a recycled view acts on whichever item getView last bound to it.
                view.findViewById(R.id.applist_item).setOnClickListener(view2 -> {
                    ShortcutItem info = (ShortcutItem)view.getTag();
                    if (isSelectMode()) {
                        view2.setPressed(true);
                        String appItemInfo = info.packageName + "/" + info.activityName;
                        AppLog.log("Activity_AppShortcutList", "setSelected " + appItemInfo);
                        AppLog.log("Activity_AppShortcutList", "setSelected [mPressedTypeCount] " + pressedCount);
                        if (!info.selected) {
                            // When all shortcutCount slots are filled, a toast is shown and
                            // nothing changes.
                            if (pressedCount >= shortcutCount) {
                                Toast.makeText(AppShortcutListActivity.this, AppShortcutListActivity.this.getString(R.string.shortcut_app_select_maximum), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            info.selected = true;
                            // A new pick goes into the first empty slot; for slots [A, empty, B]
                            // that is index 1. Setting pressedIndex and animateNewItem true makes
                            // onBindViewHolder fade that slot in.
                            for (int i = 0; i < shortcutCount; ++i) {
                                if (!previewItems.get(i).equals(emptyItem)) continue;
                                pressedIndex = i;
                                animateNewItem = true;
                                previewItems.set(i, info);
                                ++pressedCount;
                                break;
                            }
                            previewAdapter.notifyDataSetChanged();
                            refreshDraggableFlags();
                            // The strip animates in only on the change from zero to one selection.
                            if (pressedCount == 1) {
                                previewPage.setVisibility(0);
                                previewPage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.app_shortcut_previewlist_down));
                                appGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.app_shortcut_gridviewlist_down));
                            }
                        } else {
                            info.selected = false;
                            // Removal deletes the matching slot and appends emptyItem, so later
                            // slots move left by one and the list stays shortcutCount long.
                            // animateNewItem false makes the slots from pressedIndex onward slide
                            // left.
                            for (int i = 0; i < shortcutCount; ++i) {
                                String temp = previewItems.get(i).packageName + "/" + previewItems.get(i).activityName;
                                if (!appItemInfo.equals(temp)) continue;
                                pressedIndex = i;
                                animateNewItem = false;
                                previewItems.remove(i);
                                previewItems.add(emptyItem);
                                previewAdapter.notifyDataSetChanged();
                                --pressedCount;
                                refreshDraggableFlags();
                                break;
                            }
                            // The strip animates out again when the last selection is removed.
                            if (pressedCount == 0) {
                                previewPage.setVisibility(8);
                                previewPage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.app_shortcut_previewlist_up));
                                appGrid.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.app_shortcut_gridviewlist_up));
                            }
                        }
                        if (countView != null) {
                            countView.setText(pressedCount + "/" + shortcutCount);
                        }
                        // Redraws the grid so that the row background follows info.selected.
                        notifyDataSetChanged();
                    } else {
                        Intent intent = new Intent();
                        String appItemInfo = info.packageName + "/" + info.activityName;
                        AppLog.log("Activity_AppShortcutList", "createAppListInfoRow OnClick appItemInfo: " + appItemInfo);
                        intent.putExtra("key_selected_shortcut_list", (String)appItemInfo);
                        AppShortcutListActivity.this.setResult(-1, intent);
                        AppShortcutListActivity.this.onBackPressed();
                    }
                });
            }

            // The tag is updated on every bind because the click listener depends on it.
            convertView.setTag(itemInfo);
            TextView label = (TextView) convertView.findViewById(R.id.applist_app_name);
            ImageView icon = (ImageView) convertView.findViewById(R.id.applist_app_icon);

            if (itemInfo != null && itemInfo.label != null) {
                label.setText(itemInfo.label);
            }

            if (itemInfo != null && itemInfo.icon != null) {
                icon.setImageDrawable(itemInfo.icon);
            }

            if (itemInfo != null && itemInfo.selected) {
                convertView.setBackgroundResource(R.drawable.add_shortcut_background);
            } else {
                convertView.setBackgroundColor(getColor(R.color.color_transparent));
            }

            if (itemInfo != null && itemInfo.label != null) {
                String lowerCaseStr;

                if (AppShortcutListActivity.this.searchText != null) {
                    lowerCaseStr = String.valueOf(AppShortcutListActivity.this.searchText.getText()).toLowerCase();
                } else {
                    lowerCaseStr = "";
                }

                // Colors the first occurrence of the search text: label "Camera" with search "me"
                // gets a span from 2 to 4. An empty search gives a zero-length span at 0.
                if (itemInfo.label.toLowerCase().contains(lowerCaseStr)) {
                    SpannableStringBuilder sb = new SpannableStringBuilder(itemInfo.label);
                    int startIndex = itemInfo.label.toLowerCase().indexOf(lowerCaseStr);
                    int endIndex = startIndex + lowerCaseStr.length();
                    sb.setSpan(new ForegroundColorSpan(getColor(R.color.shortcut_search_word_color)),
                            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    label.setText(sb);
                }
            }

            return convertView;
        }
    }

    /**
     * Adapter for the fixed slot strip. Its items list is the activity's previewItems, so both
     * names refer to the same slots, and the item count is always shortcutCount.
     */
    public class PreviewAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {

        List<ShortcutItem> items;

        PreviewAdapter(List<ShortcutItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_shortcut_previewlist_item, parent, false);
            return new PreviewViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PreviewViewHolder viewHolder = (PreviewViewHolder)holder;
            ShortcutItem itemInfo = items.get(position);
            if (itemInfo != null && itemInfo.icon != null) {
                    viewHolder.icon.setImageDrawable(itemInfo.icon);
            }

            // Fades in the slot that was just filled.
            if (pressedIndex == position && animateNewItem) {
                    viewHolder.icon.startAnimation(
                            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in)
                    );
            }
            // An empty slot hides its remove icon and gets no click listener; a filled slot gets a
            // PreviewClickListener built from this adapter and its item.
            if (previewItems.get(position).equals(emptyItem)) {
                viewHolder.removeButton.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.removeButton.setVisibility(View.VISIBLE);
                viewHolder.icon.setOnClickListener(new PreviewClickListener(this, itemInfo));
            }

            // After a removal, every slot from pressedIndex onward plays the slide-left animation
            // as it takes the place of its neighbor.
            if (position >= pressedIndex && !animateNewItem ) {
                viewHolder.container.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.app_shortcut_previewlist_left));
            }
        }

        @Override
        public int getItemCount() {
            return shortcutCount;
        }

        /**
         * Holds the icon, remove icon and container of one slot view.
         */
        public class PreviewViewHolder extends RecyclerView.ViewHolder {

            final ImageView icon;
            final ImageView removeButton;
            final RelativeLayout container;

            public PreviewViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.app_shortcut_preview_app_icon);
                removeButton = itemView.findViewById(R.id.app_shortcut_preview_minus_icon);
                container = itemView.findViewById(R.id.app_shortcut_preview_relative_layout);
            }
        }

        /**
         * Rejects indices outside the slots, then moves one item by swapping it with each neighbor
         * in turn, so the other items keep their order: moving from 0 to 2 on [A, B, C] gives [B,
         * C, A]. Drag flags are refreshed because filled slots may have changed position.
         */
        @Override
        public boolean onItemMove(int from, int to) {
            if (from < 0 || from >= shortcutCount) {
                return false;
            }
            if (to < 0 || to >= shortcutCount) {
                return false;
            }

            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(items, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(items, i, i - 1);
                }
            }
            refreshDraggableFlags();
            notifyItemMoved(from, to);
            return true;
        }
    }


}
