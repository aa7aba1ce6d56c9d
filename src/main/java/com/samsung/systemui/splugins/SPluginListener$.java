/*
 * No-op default for SPluginListener.onPluginDisconnected that ignores both arguments.
 */
package com.samsung.systemui.splugins;

public class SPluginListener$ {
    public static void onPluginDisconnected(SPluginListener sPluginListener, SPlugin sPlugin) {
            return;
    }
}
