/*
 * Maps each value of flow to the collector according to kind. Only kind 20 is singled out, and
 * every other kind takes the fingerprint path.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A value of an item view's item read with [source]: [kind] 6 the fingerprint item's effect
 * animation file ([source] the fingerprint resources); 20 whether the item is shown, which enables
 * the transparency panel's seek bar ([source] its AlphaRangeHolder).
 */
class CombinedFlowMapper(val flow: Flow<*>, val source: Any?, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Returns straight after the delegated collection, so the fingerprint path never runs for
        // kind 20.
        if (kind == 20) return flow.collect(BrightnessFlowCollector(collector, 24))
        // Kind 6.
        flow.collect { collector.emit((it as FingerPrintItem).jsonFileName) }
    }
}
