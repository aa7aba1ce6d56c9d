package com.samsung.systemui.splugins.briralia;

public interface PluginBriraLiaTaskShortcutManager {
    /**
     * Compile-time constants are inlined into callers, so renaming one means rebuilding every
     * user.
     */
    public static final String BRIRALIA_TASK_SHORTCUT_TYPE_FLASHLIGHT = "flashlight";
    public void setCallback(PluginBriraLiaTaskShortcutManager$Callback callback);
}
