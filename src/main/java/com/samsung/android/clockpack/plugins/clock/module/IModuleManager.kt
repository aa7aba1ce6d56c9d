/*
 * Declares listener registration, a notify call that passes on an updated ModuleInfo list, and
 * preset module lookup by frame type and index.
 */
package com.samsung.android.clockpack.plugins.clock.module

interface IModuleManager {
    fun registerListener(listener: ModuleItemChangedListener)
    fun unregisterListener(listener: ModuleItemChangedListener)
    fun notifyModuleItemChanged(moduleInfoList: ArrayList<ModuleInfo>)
    fun getPresetModuleInfo(frameType: Int, frameIndex: Int): ArrayList<ModuleInfo>

    interface ModuleItemChangedListener {
        fun onChanged(list: ArrayList<ModuleInfo>)
    }
}
