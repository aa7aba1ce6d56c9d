/*
 * Turns each upstream value into a flow and forwards every value of that flow to the collector.
 * Kind 0 takes a display and profile pair and switches to the cache's id flow for them. Any other
 * kind takes a list of item ids and emits the combined, deduplicated flows of their trimmed items.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ItemStateFlowLambda(
    private val kind: Int,
    private val source: Any,
) {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        val next =
            when (kind) {
                0 -> {
                    val (display, profileId) = value as Pair<Display, String>
                    val repository = source as StateIdsFlowFactory
                    (repository.cacheRepositoryProvider.get() as CacheRepository).getIdsFlow(display, profileId)
                }

                else -> {
                    val ids = value as List<ItemID>
                    val limitChecker = source as ItemLimitChecker
                    // An empty id list yields a flow of one empty list, so collectors still
                    // receive a value.
                    if (ids.isEmpty()) {
                        flowOf<List<*>>(emptyList<Any>())
                    } else {
                        val itemFlows = ArrayList<Flow<*>>()
                        for (id in ids) {
                            val trimmed: TrimmedItemFlow? =
                                (limitChecker.cacheRepository.get() as CacheRepository).getTrimmedItem(id)
                            // Ids with no trimmed item in the cache are skipped, so the combined
                            // flow can cover fewer items than ids.
                            val itemFlow =
                                if (trimmed != null) MappedFlow(trimmed, 2).distinctUntilChanged() else null
                            if (itemFlow != null) {
                                itemFlows.add(itemFlow)
                            }
                        }
                        // Joins the flows of all items that have one into a single flow
                        CombinedFlow(itemFlows.toList().toTypedArray(), 1).distinctUntilChanged()
                    }
                }
            }
        // emitAll collects the chosen flow to its end before invoke returns.
        collector.emitAll(next as Flow<Any?>)
    }
}
