/*
 * Collects one flow into another for each input value, switching on kind to pick which cache query
 * to forward. The repository is stored as a RepositoryWrapper and cast to CacheRepository on each
 * call, so a different implementation fails at collection time.
 */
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
        // Kind 0 follows the ids shown for a profile and display; 1 follows a single item.
        when (kind) {
            0 -> {
                // Kind 0 expects a Pair of profile key string and Display, and any other shape
                // fails in these casts.
                val pair = value as Pair<*, *>
                val key = pair.component1() as String
                val display = pair.component2() as Display
                val flow = (itemRepository as CacheRepository).getIdsFlow(display, key)
                collector.emitAll(flow)
            }
            else -> {
                val id = value as ItemID
                val flow: Flow<*>? = (itemRepository as CacheRepository).getTrimmedItem(id)
                // A missing item still yields one null emission, so collectors see a value rather
                // than an empty flow.
                collector.emitAll(flow ?: flowOf(null))
            }
            // Kind 2 and the several-item merge had no creator and were dropped.
        }
    }
}
