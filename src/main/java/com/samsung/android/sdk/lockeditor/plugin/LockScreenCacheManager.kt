/*
 * Declares the plugin-side cache of lock screen items. It holds a StateFlow of editable item ids
 * and per-item trimmed flows built from a list of initial items. It also registers listeners that
 * are told when an item is removed completely, and offers save and reset operations.
 */
package com.samsung.android.sdk.lockeditor.plugin

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.annotation.PluginAPI
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow

import kotlinx.coroutines.flow.StateFlow

interface LockScreenCacheManager : LsPlugin {
    interface CacheListener {
        fun onRemovedCompletely(id: ItemID)
    }

    @PluginAPI(supportVersionSince = 700000)
    fun addCacheListener(listener : CacheListener)
    @PluginAPI(supportVersionSince = 700000)
    fun removeCacheListener(listener : CacheListener)
    @get:PluginAPI(supportVersionSince = 700000)
    val editableItemIdListFlow: StateFlow<StateIds>
    @PluginAPI(supportVersionSince = 700000)
    fun getItemTrimFlow(id: ItemID): TrimmedItemFlow
    @PluginAPI(supportVersionSince = 700000)
    fun makeItemTrimFlows(initials: List<LockScreenItem>, replace: Boolean = false)
    @PluginAPI(supportVersionSince = 700000)
    fun clearListener()
    @PluginAPI(supportVersionSince = 700000)
    fun save()
    /**
     * This is the only member here tagged with version 800000; every other member is tagged
     * 700000.
     */
    @PluginAPI(supportVersionSince = 800000)
    fun saveToProfile(profile: String)
    @PluginAPI(supportVersionSince = 700000)
    fun reset()
}
