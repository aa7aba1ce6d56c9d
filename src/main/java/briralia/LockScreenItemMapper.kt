package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector ShiftedFlow puts under its kinds 0 to 24 (mapper ids 0 to 29): maps each upstream
 * value by [mode] and forwards it to [downstream]. The custom shortcut menu's view model's kinds:
 * 21 its CustomShortcutItem values only (others dropped), 22 whether the item holds a component,
 * 23 whether a content colour is white. The other ids come with the classes that create them.
 */
class LockScreenItemMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            21 -> if (value is CustomShortcutItem) downstream.emit(value)
            22 -> downstream.emit((value as CustomShortcutItem).componentNames.any { it.isNotEmpty() })
            23 -> downstream.emit(AppLog.isWhiteColor((value as Number).toInt()))
        }
    }
}
