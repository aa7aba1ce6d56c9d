/*
 * Declares what a module host exposes: it takes serialized module data in and returns parsed
 * ModuleInfo entries, switches edit, thumbnail and shortcut states, and accepts callbacks such as
 * a shortcut runnable and a config launcher taking an Int and a Boolean.
 */
package com.samsung.android.clockpack.plugins.clock.extension

import android.graphics.drawable.Drawable
import com.samsung.android.clockpack.plugins.clock.ClockView
import com.samsung.android.clockpack.plugins.clock.module.ModuleInfo
import java.util.function.BiConsumer

interface ModuleExtension {
    fun setModuleData(data: String)
    fun getModuleData(): ArrayList<ModuleInfo>
    /**
     * Both setClockType overloads and setThumbnailMode have empty default bodies, so implementers
     * may skip them, but every other member must be implemented.
     */
    fun setClockType(type: Int) {}
    fun setClockType(type: Int, internalClockView: ClockView) {}
    fun setThumbnailMode(enable: Boolean) {}
    fun updateModuleVisibility()
    fun updateSavedModuleData(moduleInfoList: ArrayList<ModuleInfo>)
    fun setEditable(editable: Boolean)
    fun setShortcutVisibility(show: Boolean)
    fun setShortcutTouchAllowed(allowed: Boolean)
    fun setShortcutBgIsWhite(isWhite: Boolean)
    fun setShortcutRunnable(runnable: Runnable)
    fun setShortcutIcon(icon: Drawable)
    fun setConfigActivityLauncher(launcher: BiConsumer<Int, Boolean>)
    fun setModuleAnimationAllowed(allowed: Boolean)
    fun setFrameData(frameType: Int, frameIndex: Int, moduleInfo: String)
    fun addModule(moduleInfo: ModuleInfo)
    fun setNotiCountText(countText: String)
    fun destroyBriefWidgetComponent()
    fun setDisableDozeModule(disable: Boolean)
}
