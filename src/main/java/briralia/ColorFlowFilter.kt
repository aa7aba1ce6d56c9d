/*
 * Routes source's values to the collector as kind selects. Any kind but 5, 8, 9 or 11 matches no
 * branch, so source is never collected and the flow ends empty.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The colour of an item view's item, by [kind]: 8 a help text item's, 9 a lock icon item's, 11 a
 * punch hole item's (FlowEmitter kinds 3 and 29); 5 passes a custom shortcut item on, nothing else
 * (MappingFlowCollector 0).
 */
class ColorFlowFilter(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> source.collect(MappingFlowCollector(collector, 0))
            // A value that is not a HelpTextItem throws ClassCastException.
            8 -> source.collect { collector.emit((it as HelpTextItem).color) }
            9 -> source.collect(FlowEmitter(collector, 3))
            11 -> source.collect(FlowEmitter(collector, 29))
        }
    }
}
