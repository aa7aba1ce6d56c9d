package com.samsung.systemui.splugins.briralia;

public interface PluginBriraLiaTaskShortcutManager$FlashlightListener {
    /**
     * Errors and availability changes come through their own calls, apart from on/off changes.
     */
    public void onFlashlightChanged(boolean enabled);
    public void onFlashlightError();
    public void onFlashlightAvailabilityChanged(boolean available);
}
