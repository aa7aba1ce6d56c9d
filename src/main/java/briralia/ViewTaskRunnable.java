package briralia;

import com.samsung.systemui.briralia.presentation.view.item.customshortcut.CustomShortcutButton;
import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

/**
 * Shared runnable that sends work to many unrelated targets. $r8$classId decides how this$0 is
 * cast, so a mismatched id throws ClassCastException. Kept: the kinds that the project creates
 * (4, the shortcut list's reload on a search; 11, the custom shortcut button's collapse end).
 */
public final class ViewTaskRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object this$0;

    public /* synthetic */ ViewTaskRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 4:
                ActivityHolder activityHolder = (ActivityHolder) this.this$0;
                AppShortcutListActivity appShortcutListActivity = activityHolder.activity;
                // Skips the resume call while a load is running.
                if (appShortcutListActivity.loading) {
                    return;
                }
                appShortcutListActivity.onResume();
                return;
            case 11:
                ((CustomShortcutButton) this.this$0).setVisibility(8);
                return;
        }
    }
}
