package com.samsung.systemui.splugins.briralia;

public interface PluginBriraLiaStatusBarManager {
    /**
     * Start and end, not left and right, so the padding follows layout direction.
     */
    public void setStatusBarPadding(int startSpace, int endSpace);
    public void setCallback(PluginBriraLiaStatusBarManager$Callback callback);
}
