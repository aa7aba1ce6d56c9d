package com.samsung.systemui.splugins.briralia;

import android.view.View;

public interface PluginBriraLiaStatusBarManager$Callback {
    /**
     * This is the plugin's only accessor for the host status icon view.
     */
    public View getStatusIconView();
}
