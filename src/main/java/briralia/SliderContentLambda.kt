/*
 * Draws one slot of a slider. Variant 0 draws the track through defaultTrack, and any other
 * variant draws the thumb through defaultThumb. Both use the enabled state, interaction source,
 * colors, style and value range given to the constructor. The caller passes the receiver, the
 * current value, the Composer and its changed flags. The code works out which of the two inputs
 * changed and lets the composer skip the slot when allowed. It wraps the drawing in a trace event
 * while tracing is on.
 */
package briralia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.ranges.ClosedFloatingPointRange

class SliderContentLambda(private val enabled: Boolean, private val interactionSource: MutableInteractionSource, private val sliderStyle: SeslSliderColors, private val sliderTheme: DualModeStyle, private val valueRange: ClosedFloatingPointRange<Float>, private val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (this.variant) {
            0 -> {
                val track = p1 as SeslSliderTrack
                val value = p2 as Float
                val composer = p3 as Composer
                val changed = p4 as Int
                // Change flags for the receiver and the value
                var dirty = changed
                // When the caller's flags leave an input's bits empty, the composer is asked
                // whether that input changed. The receiver gets 4 if changed or 2 if not, and the
                // value gets 32 or 16. Example: with changed 0, a new track and the same value
                // give dirty 4 or 16, which is 20.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(track)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(value)) 32 else 16)
                }
                // The first argument is false only when dirty masked with 0x93 equals 146. That
                // needs bit 128 from the caller and both inputs unchanged. Example: changed 128
                // gives 130, then 146, and the composer may skip to the group end.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1222118141, dirty, -1, "com.samsung.sesl.compose.component.SeslSlider.<anonymous> (Slider.kt:136)")
                    }
                    // Moves the value's flags down into the lowest slot and the receiver's flags
                    // up into bits 19 to 21, leaving the other arguments' flags at zero. Example:
                    // dirty 20 gives 2 or 0x100000, which is 0x100002.
                    val trackChanged = ((dirty shr 3) and 0xe) or ((dirty shl 18) and 0x380000)
                    track.defaultTrack(value, enabled, interactionSource, sliderStyle, sliderTheme, valueRange, composer, trackChanged)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Follows the same steps as the track branch, with the thumb as receiver and
                // defaultThumb drawing it.
                val thumb = p1 as SliderThumb
                val value = p2 as Float
                val composer = p3 as Composer
                val changed = p4 as Int
                // Change flags for the receiver and the value
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(thumb)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(value)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1435665586, dirty, -1, "com.samsung.sesl.compose.component.SeslSlider.<anonymous> (Slider.kt:145)")
                    }
                    val thumbChanged = ((dirty shr 3) and 0xe) or ((dirty shl 18) and 0x380000)
                    thumb.defaultThumb(value, enabled, interactionSource, sliderStyle, sliderTheme, valueRange, composer, thumbChanged)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
