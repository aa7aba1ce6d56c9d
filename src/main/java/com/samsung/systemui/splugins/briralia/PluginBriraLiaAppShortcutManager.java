package com.samsung.systemui.splugins.briralia;

/**
 * Plugin side of app shortcuts; it reaches the host only through setCallback.
 */
public interface PluginBriraLiaAppShortcutManager {
    public void setCallback(PluginBriraLiaAppShortcutManager$Callback callback);
}
