package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider

/**
 * Keeps its dependencies as providers, resolving each only when needed.
 */
class TrimmedItemCacheFlowFactory(
    private val cacheRepository: Provider<*>,
    private val trimmerRepository: Provider<*>,
    private val environmentRepository: Provider<*>,
    private val itemDepRepository: Provider<*>,
) : Loggable {

    /**
     * Puts the editor's items into the cache on the current display and profile, each with its
     * type's trimmer. With replace false an item already cached keeps its value; with replace true
     * the initials take the place of the cached items there, and a cached item not among them
     * leaves the cache.
     */
    operator fun invoke(initials: List<LockScreenItem>, replace: Boolean) {
        val cache = cacheRepository.get() as CacheRepository
        val environment = environmentRepository.get() as EnvironmentRepository
        val display = environment.currentDisplay()
        val profileId = environment.getProfileId()
        val trimmers = trimmerRepository.get() as ItemTrimmerRepository
        if (replace) {
            val kept = initials.map { it.id }.toSet()
            cache.getIdsFlow(display, profileId).value.ids.filterNot { it in kept }.forEach { cache.removeItem(it) }
        }
        initials.forEach { item ->
            cache.putInitialItem(display, profileId, item, replace, null)
            cache.setTrimmer(item.id, trimmers.getTrimmer(item.id))
        }
    }

    /**
     * Log tag differs from the class name.
     */
    override val tag: String
        get() = "MakeTrimmedItemCacheFlow"
}
