/*
 * Declares a manager that gets its contact-info view and keyed face-widget views through a
 * Callback, plus string constants for the clock and music types.
 */
package com.samsung.systemui.splugins.briralia;

import android.view.View;

public interface PluginBriraLiaFaceWidgetManager {
    public static final String TYPE_CLOCK = "clock";
    public static final String TYPE_MUSIC = "music";
    public void setCallback(Callback callback);

    public interface Callback {
        public View getContactInfoView();
        public View getFaceWidgetView(String str);
    }
}
