/*
 * Finds the highest z-order among the items whose type appears in the z-order repository's id
 * list. It reads the cache for the current display and profile first, and loads stored items only
 * when the cache yields no z-order.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder

import javax.inject.Provider

import kotlinx.coroutines.runBlocking

class ItemZOrderResolver(
    val environmentRepository: Provider<EnvironmentRepository>,
    val itemRepository: Provider<ItemIdSnapshot>,
    val cacheRepository: Provider<CacheRepository>,
    val zOrderRepository: Provider<ItemZOrderRepository>,
) {
    /** The highest z-order of the current profile's items, -1 when none has one. */
    fun resolveZOrder(): Long = resolveZOrder(this)

    companion object {
        /**
         * Resolve the max zOrder among items, first from the cache, then from the stored items
         * of the profile; -1 when no item has one.
         */
        fun resolveZOrder(resolver: ItemZOrderResolver): Long {
            val display = resolver.environmentRepository.get().currentDisplay()
            val profileId = resolver.environmentRepository.get().getProfileId()

            // The cache path is keyed on display and profile, but the stored path only on profile.
            // A cached item that is not HasZOrder adds nothing, so if no cached item has a
            // z-order, the stored items are read even when the cache is not empty.
            return resolver.cacheRepository.get().getIdsFlow(display, profileId).value.ids
                .filter { it.type in resolver.zOrderRepository.get().itemIds.value }
                .mapNotNull {
                    (resolver.cacheRepository.get().getTrimmedItem(it)
                        ?.value as LockScreenItem?)
                        ?.let { item -> return@mapNotNull if (item is HasZOrder) item.zOrder else null }
                }.maxOrNull()
                ?: runBlocking { (resolver.itemRepository.get().dataSourceProvider.get() as ContentDao).queryItemID(profileId) }
                    .filter { it.type in resolver.zOrderRepository.get().itemIds.value }
                    .mapNotNull {
                        // runBlocking blocks the calling thread until queryItemID returns, and
                        // each matching id is then loaded with getItem. For example, stored
                        // z-orders 2 and 5 give 5, and no matches give -1.
                        resolver.itemRepository.get().getItem(profileId, it)
                            ?.let { item -> return@mapNotNull if (item is HasZOrder) item.zOrder else null }
                    }.maxOrNull() ?: -1L
        }
    }
}
