/*
 * Runs the z-order list loop: it takes the environment dao and cache from the panel's use case,
 * then on the main thread follows the current display and profile to their cached ids and each id
 * to its trimmed item. Each combined list goes to the adapter, which is redrawn only when setItems
 * returns true.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * A coroutine body chosen by kind; kind 21, the only one the project creates (ViewBindingFactory 0),
 * keeps the z-order panel's list: the cached items of the edited display and profile, mapped by
 * MappingFlowCollector 21 (the enabled z-ordered ones, the lowest z-order first) and handed to the
 * adapter each time they change. The completion is the compiled form's, unused.
 */
class TwoArgSuspendLambda(val kind: Int, val first: Any?, val second: Any?, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // first and second must be the panel and the adapter; either cast throws at once
        // otherwise.
        val panel = first as ZOrderPanelFactory
        val adapter = second as ListAdapter
        val environment = (panel.getZOrderItems.environmentRepository.get() as EnvironmentRepositoryImpl).environmentDao
        val cache = panel.getZOrderItems.cacheRepository.get()
        // Main, not the scope's immediate Main: the cache sets an id before its item's trimmed
        // flow, so the list is read once the cache's call has returned.
        withContext(Dispatchers.Main) {
            // Each display or profile change gives a new ids flow, and flatMapLatest drops the old
            // one. Ids with no trimmed item are skipped, so three ids with one missing combine two
            // items. An empty list emits an empty array instead of never emitting.
            combine(environment.displayState, environment.profileState) { display, profileId -> cache.getIdsFlow(display, profileId) }
                .flatMapLatest { it }
                .flatMapLatest { state -> state.ids.mapNotNull { cache.getTrimmedItem(it) }.let { if (it.isEmpty()) flowOf(emptyArray<LockScreenItem>()) else combine(it) { items -> items } } }
                .collect(MappingFlowCollector(FlowCollector { list ->
                    @Suppress("UNCHECKED_CAST")
                    if (adapter.setItems(list as List<ZOrderItem>)) adapter.notifyDataSetChanged()
                }, 21))
        }
    }
}
