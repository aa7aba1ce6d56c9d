/*
 * Records the status bar start and end padding and the callback given through the plugin
 * interface, for other code to read back through the getters; both paddings read 0 until
 * setStatusBarPadding runs.
 */
package com.samsung.systemui.lockstar.plugin.manager;

import android.content.Context;

import com.samsung.systemui.splugins.briralia.PluginBriraLiaStatusBarManager;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaStatusBarManager.Callback;

public class BriraLiaStatusBarManager implements PluginBriraLiaStatusBarManager {

    private Callback mCallback;
    private int mEndPadding;
    private int mStartPadding;

    public BriraLiaStatusBarManager(Context pluginContext) {
    }

    public int getEndPadding() {
        return mEndPadding;
    }

    public int getStartPadding() {
        return mStartPadding;
    }

    public Callback getStatusBarCallback() {
        return mCallback;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void setStatusBarPadding(int startPadding, int endPadding) {
        // The argument order is start then end, and each is stored in its own field.
        mStartPadding = startPadding;
        mEndPadding = endPadding;
    }
}
