/*
 * Transforms every value from an upstream flow by an integer mode fixed at construction and
 * forwards the result to a downstream collector. Each emit call picks a branch by mode, casts the
 * value to the type that branch expects, extracts or computes one result and emits it. A few modes
 * act as filters and forward nothing for values of another type. The collector holds no state
 * besides the downstream collector and the mode, so calls need no particular order. A value of the
 * wrong type for a casting mode throws a ClassCastException before anything is emitted.
 */
package briralia

import android.net.Uri

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.Brightness
import com.samsung.systemui.briralia.domain.entity.TextAlignment
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem

import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value to a derived value selected by [mode] and forwards it to [downstream]. */
class BrightnessFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    // Always uses the scrim-color mapping (mode 15).
    @Suppress("UNUSED_PARAMETER")
    constructor(
        downstream: FlowCollector<Any?>,
        editorItemViewModel: EditorItemViewModel,
    ) : this(downstream, 15)

    /**
     * Any mode outside 0 to 28, negatives included, falls to the final branch and reads the unlock
     * animation type.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as Display).aodState.isLockScreenOnly)
            1 -> {
                // Acts as a filter: values that are not sticker items are dropped without a cast.
                if (value is StickerItem) downstream.emit(value)
            }
            // Each string is parsed in order, so the emitted list keeps the input size, and an
            // empty list emits an empty list.
            2 -> downstream.emit((value as List<String>).map { Uri.parse(it) })
            3 -> downstream.emit(Uri.parse((value as StickerItem).uri))
            4 -> downstream.emit((value as StickerItem).uri)
            5 -> downstream.emit(Uri.parse(value as String))
            6 -> downstream.emit((value as StickerItem).uri)
            7 -> {
                val brightness = value as Brightness
                // Yields 0.6f only when the brightness is neither light nor going to light; any
                // other state yields 0f.
                downstream.emit(if (!brightness.isLight && !brightness.isGoingToLight) 0.6f else 0f)
            }
            8 -> {
                // True maps to GoingToDark and false to GoingToLight.
                val isGoingToDark = value as Boolean
                downstream.emit(
                    if (isGoingToDark) Brightness.GoingToDark else Brightness.GoingToLight
                )
            }
            9 -> {
                val persistedFont = (value as TextViewItem).persistedFont
                downstream.emit(persistedFont)
            }
            10 -> {
                // Acts as a filter, as modes 1 and 14 do: values that are not text items are
                // dropped.
                if (!(value is TextViewItem)) return
                downstream.emit(value)
            }
            // Offsets the size by 8, truncates it and clamps it: size 20.5 gives 12, size 5 gives
            // -3 clamped to 0, and size 100 gives 64.
            11 -> downstream.emit(
                ((value as TextViewItem).textSize - 8.0f).toInt().coerceIn(0, 64)
            )
            // Builds a counter such as "7 / 50" for a seven-character text; the 50 is fixed and is
            // not enforced here.
            12 -> downstream.emit("${(value as TextViewItem).text.length} / 50")
            13 -> downstream.emit((value as TextViewItem).textAlignment)
            14 -> {
                if (value !is TextViewItem) return
                downstream.emit(value)
            }
            // Translucent black on light colors, translucent white otherwise.
            15 -> downstream.emit(
                if (isLightColor((value as Number).toInt())) 1711276032 else 1308622847
            )
            // Gravity values: START, LEFT, CENTER, RIGHT.
            16 -> downstream.emit(
                when ((value as TextViewItem).textAlignment) {
                    TextAlignment.Normal -> 8388611
                    TextAlignment.Left -> 3
                    TextAlignment.Center -> 17
                    TextAlignment.Right -> 5
                }
            )
            17 -> downstream.emit((value as TextViewItem).text)
            18 -> downstream.emit((value as TextViewItem).textSize)
            19 -> downstream.emit((value as TextViewItem).persistedFont)
            20 -> downstream.emit((value as Brightness).isDark)
            21 -> {
                val color = (value as TextViewItem).color
                downstream.emit(color)
            }
            22 -> {
                val color = (value as TextViewItem).color
                downstream.emit(color)
            }
            23 -> {
                val brightness = value as Brightness
                // Same rule as mode 7.
                downstream.emit(if (!brightness.isLight && !brightness.isGoingToLight) 0.6f else 0f)
            }
            24 -> downstream.emit((value as LockScreenItem).isEnabled)
            25 -> downstream.emit((value as LockScreenItem).isEnabled)
            26 -> downstream.emit((value as Display).aodState.isLockScreenOnly)
            27 -> downstream.emit((value as UnlockAnimationCacheData).enabled)
            28 -> downstream.emit((value as UnlockAnimationCacheData).subScreenEnabled)
            else -> downstream.emit((value as UnlockAnimationCacheData).type)
        }
    }
}
