/*
 * Declares the entry point of a lock screen content plugin. The host passes its caller version and
 * a ClientRequester. It then drives the lifecycle through onCreate, which takes a process context
 * and a component context, followed by onResume, onPause and onDestroy. The five sub-objects are
 * exposed as Any, so callers must cast them to use them. setCallerVersion and dump carry no
 * PluginAPI tag.
 */
package com.samsung.android.sdk.lockeditor.plugin

import android.content.Context

import com.samsung.android.sdk.lockeditor.plugin.annotation.PluginAPI

import java.io.PrintWriter

interface LockScreenContentPlugin : LsPlugin {
    fun setCallerVersion(version: Long)
    @PluginAPI(supportVersionSince = 700000)
    fun setRequester(clientRequester: ClientRequester)

    @PluginAPI(supportVersionSince = 700000)
    fun onCreate(processContext: Context,componentContext: Context)
    @PluginAPI(supportVersionSince = 700000)
    fun onResume()
    @PluginAPI(supportVersionSince = 700000)
    fun onPause()
    @PluginAPI(supportVersionSince = 700000)
    fun onDestroy()
    fun dump(pw: PrintWriter, args: Array<out String>)

    @PluginAPI(supportVersionSince = 700000)
    fun onConnected(): Boolean

    @PluginAPI(supportVersionSince = 700000)
    val contentViewFactory: Any
    @PluginAPI(supportVersionSince = 700000)
    val policy: Any
    @PluginAPI(supportVersionSince = 700000)
    val cacheManager: Any
    @PluginAPI(supportVersionSince = 700000)
    val editorState: Any
    @PluginAPI(supportVersionSince = 700000)
    val configuration: Any
}
