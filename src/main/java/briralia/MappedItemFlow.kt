/*
 * Collects the source through a MappingCollector whose stage is 4 for kind 4 and 5 for every other
 * kind.
 */
package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An attribute panel's view of its item flow, by [kind]: 4 whether the item is enabled (the
 * transparency panel is enabled with it; MappingCollector stage 4), 15 the widget items only
 * (stage 5).
 */
class MappedItemFlow(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 4, not only 15, selects stage 5. The casts are unchecked and only
        // change the collector's type parameter.
        source.collect(MappingCollector(collector as FlowCollector<Any>, if (kind == 4) 4 else 5) as FlowCollector<Any?>)
    }
}
