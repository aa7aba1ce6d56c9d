package briralia

import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A value of an item view's item read with [source]: [kind] 6 the fingerprint item's effect
 * animation file ([source] the fingerprint resources).
 */
class CombinedFlowMapper(val flow: Flow<*>, val source: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 6.
        flow.collect { collector.emit((it as FingerPrintItem).jsonFileName) }
    }
}
