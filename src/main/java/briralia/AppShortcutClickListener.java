/*
 * Handles two kinds of click on the app shortcut list screen, picked by the integer given at
 * construction. Selector 0 turns the preview slots into a '#'-joined result and closes the screen;
 * any other selector clears the search field.
 */
package briralia;

import android.content.Intent;
import android.view.View;

import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

import java.util.ArrayList;

public final class AppShortcutClickListener implements View.OnClickListener {
    public final int selector;
    public final AppShortcutListActivity activity;

    public AppShortcutClickListener(AppShortcutListActivity appShortcutListActivity, int i) {
        this.selector = i;
        this.activity = appShortcutListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                AppShortcutListActivity appShortcutListActivity = this.activity;
                int i2 = AppShortcutListActivity.DEFAULT_MODE;
                // Starts with one empty string per shortcut slot so the set calls below can write
                // at fixed indices.
                ArrayList arrayList = new ArrayList();
                for (int i3 = 0; i3 < appShortcutListActivity.shortcutCount; i3++) {
                    arrayList.add(i3, "");
                }
                int i4 = 0;
                for (int i5 = 0; i5 < appShortcutListActivity.shortcutCount; i5++) {
                    String str = ((ShortcutItem) appShortcutListActivity.previewItems.get(i5)).packageName + "/" + ((ShortcutItem) appShortcutListActivity.previewItems.get(i5)).className;
                    // A slot whose package and class names are both empty gives "/" and is
                    // skipped. Filled slots are packed at the end: with 4 slots and selectedCount
                    // 2, the first filled one goes to index 2 and the next to 3, leaving 0 and 1
                    // empty. The index stays in range only while the filled slots number no more
                    // than selectedCount.
                    if (!str.equals("/")) {
                        arrayList.set((appShortcutListActivity.shortcutCount + i4) - appShortcutListActivity.selectedCount, str);
                        i4++;
                    }
                }
                AppLog.logDebug("Activity_AppShortcutList", "saveSelectedAppList() [mPressedTypeList] " + arrayList);
                AppLog.logDebug("Activity_AppShortcutList", "saveSelectedAppList() [mPressedTypeCount] " + appShortcutListActivity.selectedCount);
                // With no selection the list extra is null rather than a string of bare
                // separators.
                String joined = appShortcutListActivity.selectedCount == 0 ? null : String.join("#", arrayList);
                Intent intent = new Intent();
                intent.putExtra("key_selected_shortcut_list", joined);
                intent.putExtra("key_selected_shortcut_count", appShortcutListActivity.selectedCount);
                // -1 is Activity.RESULT_OK, set before the back navigation so the caller receives
                // it.
                appShortcutListActivity.setResult(-1, intent);
                appShortcutListActivity.onBackPressed();
                return;
            default:
                AppShortcutListActivity appShortcutListActivity2 = this.activity;
                // Does nothing when the field is already empty.
                if (appShortcutListActivity2.searchText.getText().toString().equals("")) {
                    return;
                }
                appShortcutListActivity2.searchText.setText("");
                return;
        }
    }
}
