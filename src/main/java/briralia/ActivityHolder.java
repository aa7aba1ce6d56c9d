/*
 * Only the after-change callback does any work; the other two callbacks stay empty.
 */
package briralia;

import android.text.Editable;
import android.text.TextWatcher;

import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity;

/**
 * Watches the shortcut list's search field: each change loads the list again for the new query
 * (ViewTaskRunnable kind 4).
 */
public final class ActivityHolder implements TextWatcher {
    public final AppShortcutListActivity activity;

    public ActivityHolder(AppShortcutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The runnable is run directly rather than posted, so the reload happens on the thread
        // that changed the text, once for every edit, with no debounce.
        new ViewTaskRunnable(this, 4).run();
    }
}
