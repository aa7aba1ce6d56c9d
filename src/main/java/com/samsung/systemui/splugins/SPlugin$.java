/*
 * Static no-op defaults for SPlugin's methods, and getVersion returns -1 for any plugin passed in.
 */
package com.samsung.systemui.splugins;

import android.content.Context;

public class SPlugin$ {
    public static void onCreate(SPlugin sPlugin, Context sysuiContext, Context pluginContext) {
            return;
        }

    public static void onDestroy(SPlugin sPlugin) {
            return;
        }

    public static int getVersion(SPlugin sPlugin) {
            return -1;
        }
}
