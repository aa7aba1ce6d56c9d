/*
 * Adapts one upstream flow of lock screen and AOD data into a narrower stream by casting each
 * value to a Samsung AOD entity type (Display, FingerPrintItem, ClockItem, LockScreenItem,
 * CustomShortcutItem, EditableColor) and forwarding either a derived property or the item itself.
 * The class keeps no mutable state, and caseIndex is fixed at construction, so one instance always
 * applies the same branch. Branches using `as` throw on a value of another type, while branches
 * using `as?` or a condition silently drop values that do not match.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.entities.signature.EditableColor
import com.samsung.systemui.briralia.domain.entity.color.HasColor
import com.samsung.systemui.briralia.domain.entity.color.HasGradientColor
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each incoming value and forwards the result to [collector];
 * [caseIndex] selects which mapping is applied.
 */
public class EmitterSource(
    public val collector: FlowCollector<Any?>,
    public val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Each call suspends until the downstream collector has handled the emitted value, so
     * emissions stay in upstream order.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> this.collector.emit((value as Display).aodState.isAodOnly)
            1 -> this.collector.emit((value as Display).aodState.isAodOnly)
            // A null or non-FingerPrintItem value is skipped, so nothing reaches the collector for
            // it.
            2 -> (value as? FingerPrintItem)?.let { this.collector.emit(it) }
            3 -> this.collector.emit((value as FingerPrintItem).jsonFileName)
            4 -> this.collector.emit((value as Display).aodState.isLockScreenOnly)
            5 -> this.collector.emit((value as Display).aodState.isLockScreenOnly)
            6 -> this.collector.emit((value as Display).aodState.isLockScreenOnly)
            // Only true is forwarded and false is dropped; a null or non-Boolean value throws on
            // the cast.
            7 -> (value as Boolean).takeIf { (it) == true }?.let { this.collector.emit(it) }
            8 -> this.collector.emit((value as ClockItem).cityClockList)
            9 -> this.collector.emit((value as ClockItem).clockType)
            10 -> this.collector.emit((value as ClockItem).color)
            11 -> {
                val item = value as LockScreenItem
                // The whole item is forwarded only when it implements EditableColor and reports
                // its color as editable; every other LockScreenItem produces no emission.
                if (item is EditableColor && item.isEditableColor) this.collector.emit(value)
            }
            12 -> {
                val item = value as LockScreenItem
                // NotificationItem is tested before HasColor, so an item matching both yields its
                // NotificationItem color; an item matching neither emits null rather than being
                // dropped.
                val color: Color? = when (item) {
                    is NotificationItem -> item.color
                    is HasColor -> item.color
                    else -> null
                }
                this.collector.emit(color)
            }
            13 -> {
                // Never filters: every LockScreenItem yields exactly one true or false.
                val value = value as LockScreenItem
                this.collector.emit(value is HasGradientColor)
            }
            14 -> (value as? EditableColor)?.let { this.collector.emit(it) }
            15 -> this.collector.emit((value as LockScreenItem).isEnabled)
            16 -> this.collector.emit((value as EditableColor).isEditableColor)
            // An exact, case-sensitive match, so "Notification" gives false.
            17 -> this.collector.emit((value as LockScreenItem).type == "notification")
            18 -> this.collector.emit((value as LockScreenItem).isEnabled)
            19 -> this.collector.emit((value as LockScreenItem).isEnabled)
            20 -> this.collector.emit((value as CustomShortcutItem).isEnabled)
            21 -> (value as? CustomShortcutItem)?.let { this.collector.emit(it) }
            22 -> this.collector.emit((value as LockScreenItem).isEnabled)
            // Any Number is accepted; toInt truncates fractions, so 3.9 becomes 3 before the color
            // check.
            23 -> this.collector.emit(AppLog.isWhiteColor((value as Number).toInt()))
            24 -> this.collector.emit((value as CustomShortcutItem).position)
            25 -> this.collector.emit((value as Display).aodState.isLockScreenOnly)
            26 -> this.collector.emit((value as LockScreenItem).isEnabled)
            27 -> (value as? CustomShortcutItem)?.let { this.collector.emit(it) }
            // Produces the same output as case 24, through the private helper.
            28 -> emitPosition(value)
            else -> this.collector.emit((value as LockScreenItem).isEnabled)
        }
    }

    /**
     * Throws if the value is not a CustomShortcutItem.
     */
    private suspend fun emitPosition(value: Any?) {
        this.collector.emit((value as CustomShortcutItem).position)
    }
}
