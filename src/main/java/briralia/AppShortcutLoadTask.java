/*
 * Builds, off the main thread, the list of shortcut items shown by AppShortcutListActivity and
 * marks which ones are already chosen. doInBackground reads the saved "#"-separated selection from
 * the intent, only in select mode, and fits it to the activity's shortcutCount slots. It then
 * creates items for the flashlight and do-not-disturb tasks and for every launcher activity, puts
 * each chosen item into previewItems at its slot, counts it in selectedCount, and keeps only items
 * whose label contains the search text. onPostExecute runs on the main thread: it hides the
 * loading panel, sets previewReady and installs an AppShortcutAdapter over the result.
 * doInBackground writes activity fields that the main thread also reads.
 */
package briralia;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.samsung.systemui.briralia.R;
import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

import java.util.ArrayList;
import java.util.List;

public final class AppShortcutLoadTask extends AsyncTask<Void, Void, List<ShortcutItem>> {
    /**
     * The activity whose fields this task reads and updates. The reference is held for the task's
     * whole run.
     */
    public final AppShortcutListActivity activity;

    public AppShortcutLoadTask(AppShortcutListActivity appShortcutListActivity) {
        this.activity = appShortcutListActivity;
    }

    @Override
    public final List<ShortcutItem> doInBackground(Void... params) {
        AppShortcutListActivity activity = this.activity;
        Object[] arrobject = new Object[]{};
        activity.logHelper.getClass();
        LogUtils.logInfo("Activity_AppShortcutList", "doInBackground ", arrobject);
        List<ShortcutItem> list = new ArrayList<>();
        // The saved selection is a list of slot entries joined by "#", for example
        // "pkg/Cls#NoUnlockNeeded/Dnd".
        String pressedType = activity.getIntent().getStringExtra("key_added_shortcut_list");
        boolean selectMode = activity.isSelectMode();
        String[] pressedTypes = null;
        // Outside select mode, or when the extra is missing or empty, the selection is dropped, so
        // every slot starts empty further down.
        if (!selectMode || pressedType == null || pressedType.isEmpty()) {
            pressedType = null;
        }
        LogUtils.logDebug("Activity_AppShortcutList", HashUtils.concatObject("getAppListAdapter() pressedType: ", pressedType));
        if (activity.isSelectMode() && pressedType != null) {
            pressedTypes = pressedType.split("#");
        }
        // Example: shortcutCount 3 with "a#b" gives ["", "a", "b"]. The entries keep their order
        // and end at the last slot.
        if (pressedTypes != null && activity.shortcutCount > pressedTypes.length) {
            // Too few entries: pad at the front with empty slots
            LogUtils.logDebug("Activity_AppShortcutList", "getAppListAdapter() pressed length: " + pressedTypes.length);
            String[] padded = new String[activity.shortcutCount];
            int i;
            for (i = 0; i < activity.shortcutCount - pressedTypes.length; i++) {
                padded[i] = "";
            }
            int source = 0;
            while (i < activity.shortcutCount) {
                padded[i] = pressedTypes[source];
                i++;
                source++;
            }
            pressedTypes = padded;
        } else if (pressedTypes != null && activity.shortcutCount < pressedTypes.length) {
            // Too many entries: keep only the last ones
            LogUtils.logDebug("Activity_AppShortcutList", "getAppListAdapter() pressed length: " + pressedTypes.length);
            // Example: shortcutCount 2 with "a#b#c" gives offset 1 and ["b", "c"].
            int count = activity.shortcutCount;
            String[] trimmed = new String[count];
            int offset = pressedTypes.length - count;
            for (int i = 0; i < activity.shortcutCount; i++) {
                trimmed[i] = pressedTypes[i + offset];
            }
            pressedTypes = trimmed;
        }
        // The query is lowercased once here, and each label is lowercased before its contains
        // check, so matching ignores case. An empty query matches every label.
        EditText searchText = activity.searchText;
        String query;
        if (searchText != null) {
            query = String.valueOf(searchText.getText()).toLowerCase();
        } else {
            query = "";
        }
        // Once previewReady is set by an earlier load, the selection comes from previewItems
        // instead of the intent. Each slot is then reset to placeholderItem so the matching loops
        // below can fill it again. This reads indices 0 to shortcutCount-1, so previewItems must
        // hold at least that many entries.
        if (activity.previewReady) {
            pressedTypes = new String[activity.shortcutCount];
            for (int i = 0; i < activity.shortcutCount; i++) {
                pressedTypes[i] = ((ShortcutItem) activity.previewItems.get(i)).packageName + "/" + ((ShortcutItem) activity.previewItems.get(i)).className;
            }
            for (int i = 0; i < activity.shortcutCount; i++) {
                activity.previewItems.set(i, activity.placeholderItem);
            }
        } else {
            int count = activity.shortcutCount;
            String[] compacted = new String[count];
            // With no selection, every slot is the empty string, so no item is marked as selected.
            if (pressedTypes == null || pressedTypes.length == 0) {
                pressedTypes = new String[count];
                for (int i = 0; i < activity.shortcutCount; i++) {
                    pressedTypes[i] = "";
                }
            }
            // Move the non-empty entries to the front
            int next = 0;
            // Example: ["", "a", "", "b"] becomes ["a", "b", "", ""]. The order of the non-empty
            // entries is kept.
            for (int i = 0; i < activity.shortcutCount; i++) {
                compacted[i] = "";
                if (!pressedTypes[i].equals("")) {
                    compacted[next] = pressedTypes[i];
                    next++;
                }
            }
            for (int i = 0; i < activity.shortcutCount; i++) {
                pressedTypes[i] = compacted[i];
            }
        }
        LogUtils.logDebug("Activity_AppShortcutList", "onCreate() mPressedTypeCount: %d , pressedType: %s", activity.selectedCount, pressedType);
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        for (ResolveInfo resolveInfo : activity.packageManager.queryIntentActivities(intent, 512)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (!activityInfo.enabled || activityInfo.applicationInfo.enabled) continue;
            activityInfo.loadIcon(activity.packageManager);
            resolveInfo.activityInfo.loadLabel(activity.packageManager).toString();
        }
        // Flashlight and do-not-disturb are offered outside select mode. In select mode they
        // appear only when the secure setting "pref_dynamic_plugin_version" is at least 3005; a
        // missing setting reads as -1 and hides them.
        if (Settings.Secure.getInt(activity.getApplicationContext().getContentResolver(), "pref_dynamic_plugin_version", -1) >= 3005 || !activity.isSelectMode()) {
            boolean hasFlash = activity.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
            LogUtils.logInfo("Activity_AppShortcutList", "flash support : " + hasFlash);
            // The flashlight item is added only on devices that report a camera flash.
            if (hasFlash) {
                Drawable icon = activity.getDrawable(R.drawable.flash_on_shortcut);
                String label = activity.getString(R.string.shortcut_task_flashlight);
                ShortcutItem item = new ShortcutItem("NoUnlockNeeded", "Flashlight", label, icon);
                // Only the first slot whose entry equals the item's key is filled, then the loop
                // breaks, so a key saved in two slots fills just one. selectedCount rises by one
                // for each matched item. The loops for the other items below follow the same
                // pattern.
                for (int i = 0; i < pressedTypes.length; i++) {
                    String type = pressedTypes[i];
                    if (!type.equals("NoUnlockNeeded/Flashlight")) continue;
                    item.selected = true;
                    activity.previewItems.set(i, item);
                    activity.selectedCount++;
                    LogUtils.logDebug("Activity_AppShortcutList", "onCreate() index: [%d] type: %s", i, type);
                    break;
                }
                if (query != null && label.toLowerCase().contains(query.toLowerCase())) {
                    list.add(item);
                }
            }
            Drawable icon = activity.getDrawable(R.drawable.do_not_disturb_on_shortcut);
            String label = activity.getString(R.string.shortcut_task_dnd);
            ShortcutItem item = new ShortcutItem("NoUnlockNeeded", "Dnd", label, icon);
            for (int i = 0; i < pressedTypes.length; i++) {
                String type = pressedTypes[i];
                if (!type.equals("NoUnlockNeeded/Dnd")) continue;
                item.selected = true;
                activity.previewItems.set(i, item);
                activity.selectedCount++;
                LogUtils.logDebug("Activity_AppShortcutList", "onCreate() index: [%d] type: %s", i, type);
                break;
            }
            if (query != null && label.toLowerCase().contains(query.toLowerCase())) {
                list.add(item);
            }
        }
        // Each launcher activity becomes an item keyed as "packageName/name". This is the same
        // form that the previewReady branch rebuilds from previewItems, so earlier selections
        // match again on reload.
        for (ResolveInfo resolveInfo : activity.packageManager.queryIntentActivities(intent, 128)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String packageName = activityInfo.packageName;
            String name = activityInfo.name;
            Drawable icon = activityInfo.loadIcon(activity.packageManager);
            ShortcutItem item = new ShortcutItem(packageName, name, resolveInfo.activityInfo.loadLabel(activity.packageManager).toString(), icon);
            for (int i = 0; i < pressedTypes.length; i++) {
                String type = pressedTypes[i];
                if (!type.equals(packageName + "/" + name)) continue;
                item.selected = true;
                activity.previewItems.set(i, item);
                activity.selectedCount++;
                LogUtils.logDebug("Activity_AppShortcutList", "onCreate() index: [%d] type: %s", i, type);
                break;
            }
            // The query is never null here; the branches above always set it.
            if (item.label.toLowerCase().contains(query)) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public final void onPostExecute(List<ShortcutItem> result) {
        super.onPostExecute(result);
        AppShortcutListActivity appShortcutListActivity = this.activity;
        Object[] arrobject = new Object[]{};
        appShortcutListActivity.logHelper.getClass();
        LogUtils.logInfo("Activity_AppShortcutList", "onPostExecute() ", arrobject);
        // previewReady is set only here, and only when loadingPanel exists. After that, later
        // loads take the selection from previewItems. Visibility 8 is View.GONE and 0 is
        // View.VISIBLE.
        if (appShortcutListActivity.loadingPanel != null) {
            LogUtils.logDebug("Activity_AppShortcutList", "stopLoading() ");
            appShortcutListActivity.loadingPanel.setVisibility(8);
            appShortcutListActivity.previewReady = true;
            appShortcutListActivity.loading = false;
            View gridView = appShortcutListActivity.gridView;
            if (gridView != null) {
                gridView.setVisibility(0);
            }
        }
        // A null result skips adapter setup. In select mode the preview grid is refreshed and the
        // selection state updated. The preview page is shown only when at least one item matched,
        // and the count text is set to selectedCount.
        if (appShortcutListActivity.getApplicationContext() != null && result != null) {
            AppShortcutAdapter adapter = appShortcutListActivity.shortcutStore = new AppShortcutAdapter(appShortcutListActivity, appShortcutListActivity.getApplicationContext(), result);
            appShortcutListActivity.gridView.setAdapter(adapter);
            if (appShortcutListActivity.isSelectMode()) {
                appShortcutListActivity.previewAdapter.notifyDataSetChanged();
                appShortcutListActivity.updateSelectionState();
                if (appShortcutListActivity.selectedCount > 0) {
                    appShortcutListActivity.previewPage.setVisibility(0);
                }
                AppShortcutListActivity.updateCountText(appShortcutListActivity, appShortcutListActivity.selectedCount);
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        AppShortcutListActivity appShortcutListActivity = this.activity;
        Object[] arrobject = new Object[]{};
        appShortcutListActivity.logHelper.getClass();
        LogUtils.logInfo("Activity_AppShortcutList", "onPreExecute() ", arrobject);
    }

    @Override
    public final void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
        AppShortcutListActivity appShortcutListActivity = this.activity;
        Object[] arrobject = new Object[]{};
        appShortcutListActivity.logHelper.getClass();
        LogUtils.logInfo("Activity_AppShortcutList", "onProgressUpdate() ", arrobject);
    }
}
