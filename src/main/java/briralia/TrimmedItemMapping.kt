/*
 * Hands the downstream collector to the source wrapped in a BrightnessFlowCollector in mode 14, so
 * that collector decides what passes; each collect restarts the source.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An item view's trimmed item flow narrowed to its type; [kind] 14 passes text items only
 * (BrightnessFlowCollector mode 14).
 */
class TrimmedItemMapping(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 14.
        source.collect(BrightnessFlowCollector(collector, 14))
    }
}
