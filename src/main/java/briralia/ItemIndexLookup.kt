package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import kotlinx.coroutines.runBlocking
import javax.inject.Provider

class ItemIndexLookup(
    val environmentRepository: Provider<EnvironmentRepository>,
    val itemRepository: Provider<ItemRepository>,
    val cacheRepository: Provider<CacheRepository>,
) {
    companion object {
        // Highest index of the given item type among cached and stored items, or -1 if there is none
        @JvmStatic
        fun maxIndexForType(
            lookup: ItemIndexLookup,
            type: String,
        ): Long {
            // Display is read but only profileId filters both sources.
            val display: Display = lookup.environmentRepository.get().a()
            val profileId = lookup.environmentRepository.get().b()
            val repository = lookup.cacheRepository.get() as CacheRepositoryImpl
            // Only cached entries of the current profile count.
            val cachedMax = repository.f
                .values
                .asSequence()
                .map { it.value }
                .filter { it.profile == profileId }
                .flatMap { it.ids }
                .filter { it.type == type }
                .maxOfOrNull { id -> id.index }
                ?: -1L
            val itemRepository = lookup.itemRepository.get() as ItemRepositoryImpl
            // Blocks the calling thread until the stored ids are loaded, so this must not run on a
            // thread that the load itself needs.
            val remoteMax = runBlocking {
                itemRepository.c(profileId)
            }.asSequence()
                .filter { it.type == type }
                .maxOfOrNull { id -> id.index }
                ?: -1L

            // Example: cached max 3 and stored max 5 give 5; both empty give -1.
            return maxOf(cachedMax, remoteMax)
        }
    }
}
