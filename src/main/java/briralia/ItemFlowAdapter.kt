/*
 * Filters the source to help text items whatever the kind, emitting each match unchanged and
 * dropping other values.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** An item view's trimmed item flow narrowed to its type; [kind] 1 passes help text items only. */
class ItemFlowAdapter(val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 1.
        source.collect { if (it is HelpTextItem) collector.emit(it) }
    }
}
