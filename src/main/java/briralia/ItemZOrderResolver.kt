package briralia

import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder

import javax.inject.Provider

import kotlinx.coroutines.runBlocking

class ItemZOrderResolver(
    val environmentRepository: Provider<EnvironmentRepository>,
    val itemRepository: Provider<ItemIdRepository>,
    val cacheRepository: Provider<ItemCacheRepository>,
    val zOrderRepository: Provider<BriraLiaZOrderHolder>,
) {

    companion object {
        /**
         * Resolve the max zOrder among items, first from the cache, then from the stored items
         * of the profile; -1 when no item has one.
         */
        fun resolveZOrder(resolver: ItemZOrderResolver): Long {
            val display = resolver.environmentRepository.get().getDisplay()
            val profileId = resolver.environmentRepository.get().getProfileId()

            // Only the cached ids whose type is in the z-order holder are considered; items
            // without HasZOrder are skipped.
            return resolver.cacheRepository.get().stateIdsFor(display, profileId).value.ids
                .filter { it.type in resolver.zOrderRepository.get().itemIds.value }
                .mapNotNull {
                    // An id with no cached flow, or a null value, drops out instead of failing.
                    resolver.cacheRepository.get().itemFlow(it)
                        ?.value
                        ?.let { item -> return@mapNotNull if (item is HasZOrder) item.zOrder else null }
                }.maxOrNull()
                ?: runBlocking { resolver.itemRepository.get().idsForProfile(profileId) }
                    .filter { it.type in resolver.zOrderRepository.get().itemIds.value }
                    .mapNotNull {
                        resolver.itemRepository.get().itemFor(profileId, it)
                            ?.let { item -> return@mapNotNull if (item is HasZOrder) item.zOrder else null }
                    }.maxOrNull() ?: -1L
        }
    }
}
