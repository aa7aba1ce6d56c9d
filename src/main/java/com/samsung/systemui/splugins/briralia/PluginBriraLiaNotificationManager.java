package com.samsung.systemui.splugins.briralia;

import java.util.ArrayList;

public interface PluginBriraLiaNotificationManager {
    public void setBriraLiaNotificationView(BriraLiaNotificationPreview view);
    /**
     * This is a raw ArrayList, so element types are unchecked at compile time.
     */
    public void setBriraLiaNotificationPreviewArray(ArrayList array);
    public void setCallback(PluginBriraLiaNotificationManager$Callback callback);
}
