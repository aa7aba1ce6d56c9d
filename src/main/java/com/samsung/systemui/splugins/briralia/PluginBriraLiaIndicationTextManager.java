package com.samsung.systemui.splugins.briralia;

public interface PluginBriraLiaIndicationTextManager {
    /**
     * Compile-time constants are inlined into callers, so renaming one means rebuilding every
     * user.
     */
    public static final String TYPE_BIOMETRIC = "biometric";
    public static final String TYPE_SECURE = "secure";
    public void setCallback(PluginBriraLiaIndicationTextManager$Callback callback);
}
