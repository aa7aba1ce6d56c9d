package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

import javax.inject.Provider

class ItemCacheUpdater(
    val cacheRepository: Provider<RepositoryWrapper>,
) {
    fun updateItem(id: ItemID, block: (LockScreenItem) -> LockScreenItem?) {
        (cacheRepository.get() as CacheRepository).getTrimmedItem(id)?.update {
            // Runs once on the current item; a null result keeps the item unchanged.
            block(it) ?: it
        }
    }
}
