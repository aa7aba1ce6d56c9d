package briralia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The colour of an item view's item, by [kind]: 9 a lock icon item's, 11 a punch hole item's
 * (FlowEmitter kinds 3 and 29).
 */
class ColorFlowFilter(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FlowEmitter(collector, if (kind == 9) 3 else 29))
    }
}
