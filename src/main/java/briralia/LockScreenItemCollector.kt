/*
 * Maps each collected lock screen item through the shared mapper and emits the result downstream.
 * It wraps the item in an ItemMapping whose code depends on mode.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.FlowCollector

class LockScreenItemCollector(
    val downstream: FlowCollector<Any?>,
    val itemFlows: LockScreenItemFlows,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val item = value as LockScreenItem
        // Mode 0 passes code 0, mode 1 passes code 2, and any other mode passes code 1.
        when (mode) {
            0 -> downstream.emit(itemFlows.mapper.map(ItemMapping(item, 0)))
            1 -> downstream.emit(itemFlows.mapper.map(ItemMapping(item, 2)))
            else -> downstream.emit(itemFlows.mapper.map(ItemMapping(item, 1)))
        }
    }
}
