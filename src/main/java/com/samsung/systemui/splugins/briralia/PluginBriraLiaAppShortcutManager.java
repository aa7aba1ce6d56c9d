/*
 * Declares a manager that receives one Callback through setCallback. Through that callback it
 * reports swipe, animation and icon-click events, and asks the other side to start activities,
 * build shortcut data from a package name and inflate previews.
 */
package com.samsung.systemui.splugins.briralia;

import android.content.Intent;
import android.view.View;

public interface PluginBriraLiaAppShortcutManager {
    public void setCallback(Callback callback);

    public interface Callback {
        public void onSwipingStarted(boolean right);
        public void onSwipingAborted();
        public void onAnimationToSideStarted();
        public void onAnimationToSideEnded();
        public void onIconClicked(boolean right);
        public void startActivity(Intent intent, boolean onShade);
        public BriraLiaAppShortcutData createAppShortcutDataFromPackageName(String packageName);
        public void cancelDAAffordance();
        public Intent getIntent(BriraLiaAppShortcutData data);
        public View inflatePreview(Intent intent);
    }
}
