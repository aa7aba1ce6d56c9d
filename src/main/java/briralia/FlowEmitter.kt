/*
 * Adapts one upstream flow of untyped values into one of many typed streams, chosen by an integer
 * mode fixed at construction. Each emit runs a single when branch that transforms, forwards or
 * drops the value, so downstream gets at most one value per call. Only the two constructor
 * properties are kept as state.
 */
package briralia

import android.util.SizeF

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.systemui.briralia.domain.entity.Brightness
import com.samsung.systemui.briralia.domain.entity.ext.isIcon
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps or filters each incoming value according to [mode]
 * and passes the result on to [downstream].
 */
class FlowEmitter(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Hard casts throw on a null or mismatched value instead of dropping it, while the branches
     * using is checks skip such values quietly.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as LockScreenItem).isEnabled)
            1 -> if (value is LockIconItem) downstream.emit(value)
            2 -> if (value is LockIconItem) downstream.emit(value)
            3 -> downstream.emit((value as LockIconItem).color)
            4 -> downstream.emit((value as Display).aodState.isLockScreenOnly)
            5 -> {
                val brightness = if (value as Boolean) Brightness.GoingToDark else Brightness.GoingToLight
                downstream.emit(brightness)
            }
            // Items that do not implement HasZOrder map to 0L.
            6 -> downstream.emit(((value as LockScreenItem) as? HasZOrder)?.zOrder ?: 0L)
            // Unparsable text such as "abc" yields 0L rather than failing.
            7 -> downstream.emit((value as String).toLongOrNull() ?: 0L)
            8 -> if (value as Boolean) downstream.emit(value)
            // The nullable cast accepts null, which is then dropped because it does not equal
            // SystemUI.
            9 -> if ((value as WidgetHost?) == WidgetHost.SystemUI) downstream.emit(value)
            10 -> if (value is NotificationItem) downstream.emit(value)
            // True for an icon not aligned to the status bar, or for any card.
            11 -> downstream.emit(
                ((value as NotificationItem).notiType == NotificationItem.Type.Icon && value.iconAlign != NotificationItem.Align.StatusBar)
                    || value.notiType == NotificationItem.Type.Card
            )
            12 -> if (value is NotificationItem) downstream.emit(value)
            // Icon types map to 10, every other type to 5.
            13 -> downstream.emit(if ((value as NotificationItem).notiType.isIcon()) 10 else 5)
            14 -> downstream.emit((value as NotificationItem).notiCount)
            15 -> if (value is NotificationItem) downstream.emit(value)
            16 -> downstream.emit((value as NotificationItem).notiType)
            17 -> downstream.emit((value as NotificationItem).iconAlign)
            18 -> {
                val size = value as SizeF
                // Both sides must exceed 1, so a 1 by 100 size is dropped.
                if (size.width > 1.0f && size.height > 1.0f) downstream.emit(value)
            }
            19 -> {
                val size = value as SizeF
                if (size.width > 1.0f && size.height > 1.0f) downstream.emit(value)
            }
            // The incoming value is ignored.
            20 -> downstream.emit("")
            21 -> downstream.emit((value as LockScreenItem).scaleX)
            22 -> downstream.emit((value as LockScreenItem).scaleY)
            23 -> downstream.emit((value as LockScreenItem).alpha)
            24 -> downstream.emit((value as LockScreenItem).rotation)
            25 -> downstream.emit((value as LockScreenItem).rotationX)
            26 -> downstream.emit((value as LockScreenItem).rotationY)
            // The value is truncated to a long before the float division, so 25 gives 2.5f and
            // 25.9 also gives 2.5f.
            27 -> downstream.emit((value as Number).toLong() / 10f)
            28 -> if (value is PunchHoleItem) downstream.emit(value)
            else -> downstream.emit((value as PunchHoleItem).color)
        }
    }
}
