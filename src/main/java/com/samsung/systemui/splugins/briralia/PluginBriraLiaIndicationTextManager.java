/*
 * Declares a manager that reads and replaces the indication-text view through its Callback. It
 * does the same for lock-icon views, where each getter and setter takes a string key.
 */
package com.samsung.systemui.splugins.briralia;

import android.view.View;

public interface PluginBriraLiaIndicationTextManager {
    public static final String TYPE_BIOMETRIC = "biometric";
    public static final String TYPE_SECURE = "secure";
    public void setCallback(Callback callback);

    public interface Callback {
        public View getIndicationTextView();
        public View getLockIconView(String str);
        public void setIndicationTextView(View view);
        public void setLockIconView(String str, View view);
    }
}
