/*
 * Tracks and checks how many lock-screen items of a given type a display and profile hold.
 * observeTypeFlow turns changes of the environment's display and profile into a stream of the
 * matching items, which observeItemsOf wraps in LimitFlow with a per-type number.
 * countEnabledItems takes a one-off snapshot of the current ids, and the companion's isWithinLimit
 * compares that count with a fixed cap per type.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import javax.inject.Provider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ItemLimitChecker(
    @JvmField val environmentRepository: Provider<EnvironmentRepository>,
    @JvmField val cacheRepository: Provider<RepositoryWrapper>,
) {

    /**
     * Unknown types get a flow that emits false once and completes.
     */
    fun observeItemsOf(type: String): Flow<Boolean> = when (type) {
        "widget" -> LimitFlow(observeTypeFlow(type), 1)
        "textview" -> LimitFlow(observeTypeFlow(type), 2)
        "sticker" -> LimitFlow(observeTypeFlow(type), 0)
        else -> flowOf(false)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeTypeFlow(type: String): MappedFlow3 {
        val state = (environmentRepository.get() as EnvironmentRepositoryImpl).environmentDao
        // Switches to another pair's id list only when the display or profile really changes;
        // transformLatest drops the collection still running for an older pair, and each change
        // of the pair's ids recomputes the list.
        val flow = combine(state.displayState, state.profileState, ::Pair)
            .distinctUntilChanged()
            .transformLatest { (display, profileId) ->
                val repository = cacheRepository.get() as CacheRepository
                // Ids with no trimmed item, or with a null value, are dropped before the type
                // filter.
                emitAll(repository.getIdsFlow(display, profileId).map { stateIds ->
                    stateIds.ids.mapNotNull { id ->
                            repository.getTrimmedItem(id)?.value as LockScreenItem?
                        }
                        .filter { it.type == type }
                })
            }
        // 9 selects the mapping that MappedFlow3 applies to the item list: its size.
        return MappedFlow3(flow, 9)
    }

    /**
     * Reads the ids flow's current value instead of collecting it, so the count reflects only the
     * state at the moment of the call; disabled items are not counted, unlike in the observed
     * list.
     */
    fun countEnabledItems(
        display: Display,
        profileId: String,
        type: String
    ): Int =
        ((cacheRepository.get() as CacheRepository)
            .getIdsFlow(display, profileId)
            .value as StateIds).ids
            .mapNotNull {
                (cacheRepository.get() as CacheRepository).getTrimmedItem(it)?.value as LockScreenItem?
            }
            .filter {
                it.type == type && it.isEnabled
            }
            .count()

    companion object {
        @JvmStatic
        fun isWithinLimit(
            checker: ItemLimitChecker,
            type: String
        ): Boolean {
            val display = checker.environmentRepository.get().currentDisplay()
            val profileId = checker.environmentRepository.get().getProfileId()

            // Counts must stay below the cap: with 10 enabled widgets the result is false, with 9
            // it is true, and types other than the three return false.
            return when (type) {
                "widget" -> checker.countEnabledItems(display, profileId, type) < 10
                "sticker" -> checker.countEnabledItems(display, profileId, type) < 20
                "textview" -> checker.countEnabledItems(display, profileId, type) < 5
                else -> false
            }
        }
    }
}
