/*
 * Stores the face widget callback passed to setCallback so other code can fetch it with
 * getFaceWidgetCallback; the context argument is unused, and the callback is null until set.
 */
package com.samsung.systemui.lockstar.plugin.manager;

import android.content.Context;

import com.samsung.systemui.splugins.briralia.PluginBriraLiaFaceWidgetManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaFaceWidgetManager.Callback;

public class BriraLiaFaceWidgetManager implements PluginBriraLiaFaceWidgetManager {
    private Callback mCallback;

    public BriraLiaFaceWidgetManager(Context context) {
    }

    public Callback getFaceWidgetCallback() {
        return mCallback;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
