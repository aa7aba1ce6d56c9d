package briralia

import com.samsung.android.sdk.aodservice.entities.item.StateIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value of [source] with [payload]; kind 0 takes the ids shown for a display and emits
 * the first id of the type named by [payload], or null when none is shown.
 */
class MappingFlow(val source: Flow<*>, val payload: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit((value as StateIds).ids.firstOrNull { it.type == payload })
        }
    }
}
