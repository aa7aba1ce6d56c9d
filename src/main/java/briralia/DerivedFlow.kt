/*
 * Each collect runs a fresh collection of the source, feeding it into the caller's collector
 * wrapped in BrightnessFlowCollector mode 7.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A view value derived from the environment's brightness; [kind] 28 gives the dim an item view
 * draws over itself (BrightnessFlowCollector mode 7).
 */
class DerivedFlow(val source: Flow<*>, val kind: Int) : Flow<Float> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Kind 28.
        source.collect(BrightnessFlowCollector(collector as FlowCollector<Any?>, 7))
    }
}
