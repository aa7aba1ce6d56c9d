// A stand-in for the Samsung lock editor SDK interface JLockScreenContentPlugin: the Java form of
// the content plug-in the lock editor host loads (PluginManager) and the service implements.
package com.samsung.android.sdk.lockeditor.jplugin;

import android.content.Context;

import java.io.PrintWriter;

public interface JLockScreenContentPlugin {
    long getVersion();

    boolean setCallerVersionAndCheckAllowed(long callerVersion);

    void setRequester(JClientRequester requester);

    void onCreate(Context processContext, Context componentContext);

    void onResume();

    void onPause();

    void onDestroy();

    boolean onConnected();

    void dump(PrintWriter writer, String[] args);

    JLockScreenConfiguration getConfiguration();

    JLockScreenPolicy getPolicy();

    JLockScreenContentViewFactory getContentViewFactory();

    JLockScreenEditorState getEditorState();

    JLockScreenCacheManager getCacheManager();
}
