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
     * type's trimmer (a trimmer whose item follows other types reads their cached values). With
     * replace false an item already cached keeps its value; with replace true the initials take
     * the place of the cached items there, and a cached item not among them leaves the cache.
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
        initials.forEach { item -> cache.putInitialItem(display, profileId, item, replace, null) }
        val itemTypes = itemDepRepository.get() as ItemTypeDependencyRepository
        initials.forEach { item ->
            val trimmer = trimmers.getTrimmer(item.id)
            // A notification's place follows the status bar, clock and widgets cached here.
            (trimmer as? NotificationAlignTrimmer)?.dependencies = {
                val types = itemTypes.getDependencies(item.type)
                initials.filter { it.type in types }.map { cache.getTrimmedItem(it.id)?.value as LockScreenItem? ?: it }
            }
            cache.setTrimmer(item.id, trimmer)
        }
    }

    /**
     * Log tag differs from the class name.
     */
    override val tag: String
        get() = "MakeTrimmedItemCacheFlow"
}
