package com.samsung.systemui.splugins.briralia;

import android.graphics.drawable.Drawable;

/**
 * The int getters return ids only, and no range is set for them here.
 */
public interface PluginBriraLiaNotificationManager$Callback {
    public int getTagFreshDrawable();
    public int getTagIsAppColor();
    public boolean isGrayScale(Drawable drawable);
}
