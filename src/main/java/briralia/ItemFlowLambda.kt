package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ItemFlowLambda(val itemRepository: RepositoryWrapper, val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Kinds 0 and 2 behave identically; 1 follows a single item; any other kind merges several
        // items.
        when (kind) {
            0 -> {
                // Expects a Pair of key String and Display; any other shape throws
                // ClassCastException.
                val pair = value as Pair<*, *>
                val key = pair.component1() as String
                val display = pair.component2() as Display
                val flow = (itemRepository as CacheRepository).getIdsFlow(display, key)
                collector.emitAll(flow)
            }
            1 -> {
                val id = value as ItemID
                val flow: Flow<*>? = (itemRepository as CacheRepository).getTrimmedItem(id)
                // An unknown id emits a single null instead of completing without values.
                collector.emitAll(flow ?: flowOf(null))
            }
            2 -> {
                val pair = value as Pair<*, *>
                val key = pair.component1() as String
                val display = pair.component2() as Display
                val flow = (itemRepository as CacheRepository).getIdsFlow(display, key)
                collector.emitAll(flow)
            }
            else -> {
                // Ids without a flow are dropped, so the combined flow may cover fewer items than
                // requested.
                val ids = (value as StateIds).ids
                val list = ArrayList<Flow<*>>()
                for (id in ids) {
                    val flow: TrimmedItemFlow? = (itemRepository as CacheRepository).getTrimmedItem(id as ItemID)
                    if (flow != null) {
                        list.add(flow)
                    }
                }
                val flows = list.toList().toTypedArray()
                // All flows are combined and then passed through the color filter with mode 7.
                collector.emitAll(ColorFlowFilter(CombinedFlows(flows, 0), 7))
            }
        }
    }
}
