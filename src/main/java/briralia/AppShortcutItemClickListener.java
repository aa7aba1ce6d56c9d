/*
 * Handles a tap on a row of AppShortcutListActivity. In select mode it only marks the row pressed.
 * Otherwise it sets the tapped shortcut as "package/class" in the result Intent and calls
 * onBackPressed.
 */
package briralia;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

public final class AppShortcutItemClickListener implements AdapterView.OnItemClickListener {
    public final AppShortcutListActivity activity;

    public AppShortcutItemClickListener(AppShortcutListActivity appShortcutListActivity) {
        this.activity = appShortcutListActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        AppShortcutListActivity listActivity = activity;
        int i = AppShortcutListActivity.DEFAULT_MODE;
        // Each row view must carry a ShortcutItem tag. A missing tag makes the log line throw
        // NullPointerException.
        ShortcutItem appItemInfo = (ShortcutItem) view.getTag();
        AppLog.log("Activity_AppShortcutList", "onItemClick: " + appItemInfo.packageName);
        // In select mode the tap neither sets a result nor calls onBackPressed.
        if (listActivity.isSelectMode()) {
            view.setPressed(true);
            return;
        }
        Intent intent = new Intent();
        // Casting each part to Object makes a null packageName or className appear as the text
        // "null", e.g. "com.example/null".
        String selectedShortcut = ((Object) appItemInfo.packageName) + "/" + ((Object) appItemInfo.className);
        AppLog.log("Activity_AppShortcutList", HashUtils.concat("onItemClick appItemInfo: ", selectedShortcut));
        intent.putExtra("key_selected_shortcut_list", selectedShortcut);
        // -1 is Activity.RESULT_OK; setResult runs before onBackPressed so the result is already
        // in place when the activity leaves.
        listActivity.setResult(-1, intent);
        listActivity.onBackPressed();
    }
}
