package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

import javax.inject.Provider

class ItemCacheUpdater(
    val cacheRepository: Provider<RepositoryWrapper>,
) {
    fun updateItem(id: ItemID, block: (LockScreenItem) -> LockScreenItem?) {
        (cacheRepository.get() as CacheRepository).getTrimmedItem(id)?.update {
            // Runs inside update, so it may be retried on contention and should have no side
            // effects.
            block(it) ?: it
        }
    }
}
