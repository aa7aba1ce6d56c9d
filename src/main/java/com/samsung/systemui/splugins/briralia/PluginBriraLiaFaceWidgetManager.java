package com.samsung.systemui.splugins.briralia;

public interface PluginBriraLiaFaceWidgetManager {
    /**
     * Compile-time constants are inlined into callers, so renaming one means rebuilding every
     * user.
     */
    public static final String TYPE_CLOCK = "clock";
    public static final String TYPE_MUSIC = "music";
    public void setCallback(PluginBriraLiaFaceWidgetManager$Callback callback);
}
