package com.samsung.systemui.splugins;

import android.content.Context;

/**
* A Plugin is a object to modify or extend the functionality of a prebuilt APK. Implement
* this in your app to allow plugins to modify your application.
*/
public interface SPlugin {
    /**
     * Receives the host's context first and the plugin's own context second.
     */
    public void onCreate(Context sysuiContext, Context pluginContext);
    public void onDestroy();
    public int getVersion();
}
