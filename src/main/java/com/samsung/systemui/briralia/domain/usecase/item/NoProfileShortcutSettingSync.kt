/*
 * Copies system shortcut settings into stored shortcut items, but only when the current profile id
 * is zero or not a number. observeShortcutChanges skips the first emission and syncs each later
 * list during collection, so nothing syncs until the flow is collected. Each sync writes the
 * matched items back, then notifies the remote repository.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem
import com.samsung.android.sdk.aodservice.entities.setting.ShortcutComponentData
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import briralia.EnvRepository
import briralia.ErrorLogger
import briralia.ItemRepository
import briralia.RemoteItemRepository
import briralia.SystemSettingRepository
import briralia.Tagged

class NoProfileShortcutSettingSync(
    private val systemSettingRepository: Provider<SystemSettingRepository>,
    private val envRepository: Provider<EnvRepository>,
    private val itemRepository: Provider<ItemRepository>,
    private val remoteRepository: Provider<RemoteItemRepository>,
) : Tagged {
    override val tag: String = "NoProfileShortcutSettingSync"

    fun observeShortcutChanges(): Flow<List<ShortcutComponentData>> {
        return systemSettingRepository.get().shortcutSettingsFlow()
            .drop(1) // skip init
            .onEach { syncShortcutSettings(it) }
    }

    suspend fun syncShortcutSettings(shortcutDataList: List<ShortcutComponentData>) {
        ErrorLogger.log(this, "onChanged shortcut data $shortcutDataList")
        val profileId: String? = envRepository.get().profileIdFlow().value
        // Worked cases: null skips, "0" syncs, "abc" syncs, "5" skips.
        val isNoProfile = profileId != null && profileId.toLongOrNull().let { it == null || it == 0L }
        if (!isNoProfile) {
            ErrorLogger.log(this, "Skip syncing for non-default profile id")
            return
        }

        val repo = itemRepository.get()
        val shortcutItems = repo.getItemIds("")
            .asSequence()
            .filter { it.type == "shortcut" }
            .map { repo.getItem("", it) }
            .filterIsInstance<ShortcutItem>()
            .map {
                // An item's index selects its list entry; with two entries, an item at index 2
                // maps to null and is left out of the update rather than disabled.
                it.takeIf { shortcutDataList.getOrNull(it.id.index.toInt()) != null }?.copyShortcutAs {
                    val shortcutData = shortcutDataList.getOrNull(it.id.index.toInt())
                    setEnabled(shortcutData?.enabled ?: false)
                    setComponentName(shortcutData?.componentName)
                }
            }.filterNotNull().toList()

        // Only matched items are written, and notifyChanged runs after the write so the remote
        // side reads updated data.
        repo.updateItems("", shortcutItems)
        remoteRepository.get().notifyChanged()
    }
}
