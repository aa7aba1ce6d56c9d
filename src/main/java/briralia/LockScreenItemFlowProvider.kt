/*
 * Returns the state flow for one lock-screen item id from the repository's settings store, seeded
 * with the cached item.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

class LockScreenItemFlowProvider(private val lockScreenRemoteItemRepository: Provider<LockScreenItemSource2>) {
    fun getItemFlow(id: ItemID): MutableStateFlow<LockScreenItem?> {
        val repository = lockScreenRemoteItemRepository.get()
        val itemStore = (repository as LockScreenItemRepository).itemStoreProvider.get() as SettingsStore
        return itemStore.getOrCreateFlow(
            id, itemStore.itemCache.get(id) ?: itemStore.refreshItem(id)
        )
    }
}
