/*
 * Declares a manager that is given start and end padding and gets the status icon view through its
 * Callback.
 */
package com.samsung.systemui.splugins.briralia;

import android.view.View;

public interface PluginBriraLiaStatusBarManager {
    public void setStatusBarPadding(int startSpace, int endSpace);
    public void setCallback(Callback callback);

    public interface Callback {
        public View getStatusIconView();
    }
}
