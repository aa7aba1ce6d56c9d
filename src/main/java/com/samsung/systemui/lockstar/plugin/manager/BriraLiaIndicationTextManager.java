/*
 * Stores the indication text callback passed to setCallback so other code can fetch it with
 * getIndicationTextCallback; the context argument is unused, and the callback is null until set.
 */
package com.samsung.systemui.lockstar.plugin.manager;

import android.content.Context;

import com.samsung.systemui.splugins.briralia.PluginBriraLiaIndicationTextManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaIndicationTextManager.Callback;

public class BriraLiaIndicationTextManager implements PluginBriraLiaIndicationTextManager {

    private Callback mCallback;

    public BriraLiaIndicationTextManager(Context pluginContext) {
    }

    public Callback getIndicationTextCallback() {
        return mCallback;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
