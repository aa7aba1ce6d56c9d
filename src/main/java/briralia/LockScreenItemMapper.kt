package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that ShiftedFlow's kinds 0 to 24 emit through: [mode] picks what each value becomes
 * before it reaches [downstream]. Modes 21 to 23 serve the custom shortcut list's view model.
 */
class LockScreenItemMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Only the custom shortcut item passes.
            21 -> if (value is CustomShortcutItem) downstream.emit(value)
            // Whether the item is shown: the shortcut list opens only then.
            22 -> downstream.emit((value as LockScreenItem).isEnabled)
            // Whether the content colour is white.
            23 -> downstream.emit(AppLog.isWhiteColor((value as Number).toInt()))
            else -> throw IllegalStateException("Unknown mode: $mode")
        }
    }
}
