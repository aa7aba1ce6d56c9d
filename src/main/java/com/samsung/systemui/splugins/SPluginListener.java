/*
 * Callbacks a host makes when a plugin connects, with the host context, and when it disconnects.
 */
package com.samsung.systemui.splugins;

import android.content.Context;

public interface SPluginListener {
    public void onPluginConnected(SPlugin sPlugin, Context sysuiContext);
    public void onPluginDisconnected(SPlugin sPlugin);
}
