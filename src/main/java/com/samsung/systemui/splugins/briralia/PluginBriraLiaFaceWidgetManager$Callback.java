package com.samsung.systemui.splugins.briralia;

import android.view.View;

public interface PluginBriraLiaFaceWidgetManager$Callback {
    public View getContactInfoView();
    /**
     * The str argument is a free string, and nothing here limits its values.
     */
    public View getFaceWidgetView(String str);
}
