package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import kotlinx.coroutines.runBlocking
import javax.inject.Provider

class ItemIndexLookup(
    val environmentRepository: Provider<EnvironmentRepository>,
    val itemRepository: Provider<ItemIdSnapshot>,
    val cacheRepository: Provider<CacheRepository>,
) {
    /** The highest index of the type among the current profile's items, -1 when there is none. */
    fun maxIndexForType(type: String): Long = maxIndexForType(this, type)

    companion object {
        // Highest index of the given item type among cached and stored items, or -1 if there is none
        @JvmStatic
        fun maxIndexForType(
            lookup: ItemIndexLookup,
            type: String,
        ): Long {
            // Display is read but only profileId filters both sources.
            val display: Display = lookup.environmentRepository.get().currentDisplay()
            val profileId = lookup.environmentRepository.get().getProfileId()
            val repository = lookup.cacheRepository.get()
            // Only cached entries of the current profile count.
            val cachedMax = repository.stateFlows
                .values
                .asSequence()
                .map { it.value }
                .filter { it.profile == profileId }
                .flatMap { it.ids }
                .filter { it.type == type }
                .maxOfOrNull { id -> id.index }
                ?: -1L
            val itemRepository = lookup.itemRepository.get().dataSourceProvider.get() as ContentDao
            // Blocks the calling thread until the stored ids are loaded, so this must not run on a
            // thread that the load itself needs.
            val remoteMax = runBlocking {
                itemRepository.queryItemID(profileId)
            }.asSequence()
                .filter { it.type == type }
                .maxOfOrNull { id -> id.index }
                ?: -1L

            // Example: cached max 3 and stored max 5 give 5; both empty give -1.
            return maxOf(cachedMax, remoteMax)
        }
    }
}
