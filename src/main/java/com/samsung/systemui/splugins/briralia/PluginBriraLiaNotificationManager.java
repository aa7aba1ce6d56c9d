/*
 * Declares a manager that is given a notification preview view and a raw ArrayList of previews.
 * Its Callback supplies two integer tag values and a grayscale check for drawables.
 */
package com.samsung.systemui.splugins.briralia;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public interface PluginBriraLiaNotificationManager {
    public void setBriraLiaNotificationView(BriraLiaNotificationPreview view);
    public void setBriraLiaNotificationPreviewArray(ArrayList array);
    public void setCallback(Callback callback);

    public interface Callback {
        public int getTagFreshDrawable();
        public int getTagIsAppColor();
        public boolean isGrayScale(Drawable drawable);
    }
}
