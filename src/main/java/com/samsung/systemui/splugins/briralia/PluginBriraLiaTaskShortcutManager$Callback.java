package com.samsung.systemui.splugins.briralia;

public interface PluginBriraLiaTaskShortcutManager$Callback {
    public void addListener(String key);
    /**
     * It takes no key, unlike addListener, so the implementer decides what gets removed.
     */
    public void removeListener();
    public boolean isFlashlightEnabled();
    public void setFlashlightListener(PluginBriraLiaTaskShortcutManager$FlashlightListener flashlightListener);
    public void setFlashlight();
}
