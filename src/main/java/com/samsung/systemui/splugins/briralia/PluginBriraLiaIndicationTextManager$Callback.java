package com.samsung.systemui.splugins.briralia;

import android.view.View;

public interface PluginBriraLiaIndicationTextManager$Callback {
    public View getIndicationTextView();
    /**
     * Lock icon views are keyed by string, so use the same key to get and set.
     */
    public View getLockIconView(String str);
    public void setIndicationTextView(View view);
    public void setLockIconView(String str, View view);
}
