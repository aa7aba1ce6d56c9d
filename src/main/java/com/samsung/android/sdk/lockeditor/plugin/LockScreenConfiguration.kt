/*
 * Declares the setters a host uses to give a plugin its display and layout context. These cover
 * the whole Display, or its type, orientation and AOD state one at a time, plus the root size as
 * float width and height, a profile string and adaptive colors. Every member is tagged with plugin
 * API version 700000.
 */
package com.samsung.android.sdk.lockeditor.plugin

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.lockeditor.plugin.annotation.PluginAPI
import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors

interface LockScreenConfiguration : LsPlugin {
    @PluginAPI(supportVersionSince = 700000)
    fun setDisplay(display: Display)
    @PluginAPI(supportVersionSince = 700000)
    fun setDisplayType(type: Display.Type)
    @PluginAPI(supportVersionSince = 700000)
    fun setDisplayOrientation(orientation: Display.Orientation)
    @PluginAPI(supportVersionSince = 700000)
    fun setDisplayAodState(state: Display.AOD)
    @PluginAPI(supportVersionSince = 700000)
    fun setRootSize(width: Float, height: Float)
    @PluginAPI(supportVersionSince = 700000)
    fun setProfile(profile:String)
    @PluginAPI(supportVersionSince = 700000)
    fun setAdaptiveColors(colors: AdaptiveColors)
}
