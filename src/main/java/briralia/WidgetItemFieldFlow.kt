/*
 * Wraps a nullable widget-item flow and, for each non-null item, emits the single field that kind
 * selects; every collection collects the source again.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One field of a widget item flow, by [kind]: 0 its z-order as a translation, 1 its widget id,
 * 2 its tile id, 3 whether its settings activity can be opened. A missing item emits nothing.
 */
class WidgetItemFieldFlow(val source: Flow<WidgetItem?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { item ->
            if (item != null) {
                collector.emit(
                    when (kind) {
                        0 -> item.zOrder.toFloat()
                        1 -> item.widgetId
                        2 -> item.tileId
                        else -> item.isSettingActivityAvailable
                    }
                )
            }
        }
    }
}
