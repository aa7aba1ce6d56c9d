/*
 * Wraps a downstream collector for one of three item types. Each emitted value is cast according
 * to kind and wrapped in a HelpTextLookup with a fixed number for that kind. The lookup is passed
 * through mapper.withValue, and the mapped result is forwarded to collector in emit order.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import kotlinx.coroutines.flow.FlowCollector

// Casts each item to its kind's type, maps it through mapper and emits the result to collector.
class StateFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val mapper: LazyBlockInvoker,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as FingerPrintItem
                val mapped = mapper.withValue(HelpTextLookup(item, 0))
                collector.emit(mapped)
            }
            1 -> {
                val item = value as LockIconItem
                val mapped = mapper.withValue(HelpTextLookup(item, 2))
                collector.emit(mapped)
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so a value that is not a PunchHoleItem
                // throws ClassCastException.
                val item = value as PunchHoleItem
                val mapped = mapper.withValue(HelpTextLookup(item, 3))
                collector.emit(mapped)
            }
        }
    }
}
