/*
 * Declares setters through which a host reports editor UI state to a plugin: whether the floating
 * menu is available, the dragged item id with its coordinates, and lock screen state.
 */
package com.samsung.android.sdk.lockeditor.plugin

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.annotation.PluginAPI

interface LockScreenEditorState : LsPlugin {
    @PluginAPI(supportVersionSince = 700000)
    fun setFloatingMenuAvailable(available: Boolean)
    @PluginAPI(supportVersionSince = 700000)
    fun setDragItemID(id: ItemID?,x: Float, y: Float)
    @PluginAPI(supportVersionSince = 700000)
    fun setLockScreenState(isLockScreen: Boolean)
}
