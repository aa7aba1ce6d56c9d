package briralia

import android.graphics.RectF
import android.util.SizeF
import android.view.Gravity

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.Removable
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem

import kotlinx.coroutines.flow.FlowCollector

// Transforms each upstream value according to [mode] and forwards the result to [downstream].
class MappingFlowCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    /**
     * Picks the branch by the mode fixed at construction, so one collector class serves
     * differently shaped pipelines. The filtering branches may emit nothing. Every other branch
     * emits exactly once, and a value of the wrong type makes its cast throw ClassCastException,
     * which ends the collection.
     */
    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> {
                // Works as a type filter: anything that is not a CustomShortcutItem, null
                // included, is silently dropped, where the cast-based modes 2, 4 and 5 would throw
                // instead.
                if (value is CustomShortcutItem) {
                    downstream.emit(value)
                }
            }
            1->{
                // Number accepts any boxed numeric type, and toInt truncates, so 2.9 becomes 2
                // before the check.
                downstream.emit(AppLog.isWhiteColor((value as Number).toInt()))
            }
            2 -> {
                downstream.emit((value as CustomShortcutItem).position)
            }
            3 -> {
                val position = value as CustomShortcutItem.Position
                // Exhaustive over the positions: both horizontal positions sit centred vertically
                // at their own side, while every vertical position, UpsideVertical included, maps
                // to bottom and centred horizontally.
                val gravity = when(position) {
                    CustomShortcutItem.Position.LeftHorizontal -> Gravity.START or Gravity.CENTER_VERTICAL
                    CustomShortcutItem.Position.RightHorizontal -> Gravity.END or Gravity.CENTER_VERTICAL
                    CustomShortcutItem.Position.LeftVertical,
                    CustomShortcutItem.Position.RightVertical,
                    CustomShortcutItem.Position.UpsideVertical -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
                downstream.emit(gravity)
            }
            4 -> {
                // Counts only non-empty names, so ["a", "", "b"] gives 2, while mode 5 passes the
                // whole list, blanks included.
                downstream.emit((value as CustomShortcutItem).componentNames.filter {
                    it.isNotEmpty()
                }.size)
            }
            5 -> {
                downstream.emit((value as CustomShortcutItem).componentNames)
            }
            6 -> {
                // True maps to 0.9 and false to 1.0; mode 11 follows the same pattern with 1.2.
                downstream.emit(if (value as Boolean) 0.9f else 1.0f)
            }
            7 -> {
                // Emits true for any value implementing Removable and false otherwise, null
                // included; mode 10 does the same.
                downstream.emit(value is Removable)
            }
            8 -> {
                // ARGB 0xFFFF3636 when true, 0xFFFAFAFA otherwise
                downstream.emit(if (value as Boolean) -51658 else -328966)
            }
            9 -> {
                // ARGB 0xFFFAFAFA when true, 0xFF0A0A0A otherwise
                downstream.emit(if (value as Boolean) -328966 else -16119286)
            }
            10 -> {
                downstream.emit(value is Removable)
            }
            11 -> {
                downstream.emit(if (value as Boolean) 1.2f else 1.0f)
            }
            12 -> {
                downstream.emit((value as Display).aodState.isAodOnly)
            }
            13 -> {
                downstream.emit((value as Display).orientation)
            }
            14 -> {
                val size = value as SizeF
                // Builds a rect anchored at the origin, so a 300 by 200 size gives left 0, top 0,
                // right 300, bottom 200.
                val rect = RectF(
                    0f,
                    0f,
                    size.width,
                    size.height
                )
                downstream.emit(rect)
            }
            15 -> {
                // Applies the same null-tolerant filtering as mode 0, here for FingerPrintItem;
                // mode 17 repeats it.
                if(value is FingerPrintItem) {
                    downstream.emit(value)
                }
            }
            16 -> {
                downstream.emit((value as FingerPrintItem).jsonFileName)
            }
            17 -> {
                if(value is FingerPrintItem) {
                    downstream.emit(value)
                }
            }
            18 -> {
                downstream.emit((value as FingerPrintItem).color)
            }
            19 -> {
                downstream.emit((value as FingerPrintItem).imageSize)
            }
            20 -> {
                // Gives the same result as mode 12.
                downstream.emit((value as Display).aodState.isAodOnly)
            }
            21 -> {
                // Keeps only enabled items that carry a z-order, pairs each id with its zOrder and
                // sorts the pairs with SortComparator(0); an empty array yields an empty list.
                downstream.emit((value as Array<LockScreenItem>).filter {
                 it is HasZOrder && it.isEnabled
                 }.map {
                    ZOrderItem(it.id, (it as HasZOrder).zOrder)
                 }.sortedWith(SortComparator(0)))
            }
            22 -> {
                if(value is HelpTextItem) {
                    downstream.emit(value)
                }
            }
            23 -> {
                downstream.emit((value as HelpTextItem).color)
            }
            24 -> {
                downstream.emit((value as Display).aodState.isLockScreenOnly)
            }
            25 -> {
                // Modes 25 to 27 test the same truncated integer against 20, 10 and 5, so 7 yields
                // true, true and false.
                downstream.emit((value as Number).toInt() < 20)
            }
            26 -> {
                downstream.emit((value as Number).toInt() < 10)
            }
            27 -> {
                downstream.emit((value as Number).toInt() < 5)
            }
            28 -> {
                // List<*> accepts any element type, and only the count is emitted.
                downstream.emit((value as List<*>).size)
            }
            else -> {
                // The bare cast checks the type and smart-casts value, so the reads below need no
                // further cast; any mode number not listed above, negatives included, lands here.
                value as LockScreenItem
                downstream.emit(
                    Pair(
                        value.id,
                        value.isEnabled
                    )
                )
            }
        }
    }
}
