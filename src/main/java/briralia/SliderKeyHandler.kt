/*
 * Handles a slider's arrow keys. On key down, Left and Right move the value one step, clamp it to
 * the range and report it through onValueChange. On key up, arrow, Home, End, PageUp and PageDown
 * keys call onKeyEdge. The handler returns true only for keys it consumes, and does nothing when
 * the slider is disabled.
 */
package briralia

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlin.math.abs

class SliderKeyHandler(
    val value: Float,
    val steps: Int,
    val onKeyEdge: (() -> Unit)?,
    val onValueChange: (Float) -> Unit,
    val valueRange: ClosedFloatingPointRange<Float>,
    val enabled: Boolean
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (!enabled) return false
        val valuesUntilFirstTick = 100

        val range = valueRange
        // The step is the range width divided by steps + 1, or by 100 when there are no steps.
        // Over 0..1, steps 4 gives 0.2 and steps 0 gives 0.01.
        val step: Float = abs(range.endInclusive - range.start) /
                if (steps > 0) steps + 1 else valuesUntilFirstTick

        return when (event.type) {
            KeyEventType.KeyDown -> when {
                // coerceIn keeps the result inside the range, so 0.1 - 0.2 becomes 0.
                event.key == Key.DirectionLeft -> { onValueChange((value - step).coerceIn(range)); true }
                event.key == Key.DirectionRight -> { onValueChange((value + step).coerceIn(range)); true }
                else -> false
            }
            // Home, End and the page keys are consumed only on key up, where they trigger
            // onKeyEdge. On key down they return false.
            KeyEventType.KeyUp -> when {
                event.key == Key.DirectionLeft ||
                event.key == Key.DirectionRight ||
                event.key == Key.MoveHome ||
                event.key == Key.MoveEnd ||
                event.key == Key.PageUp ||
                event.key == Key.PageDown -> { onKeyEdge?.invoke(); true }
                else -> false
            }
            else -> false
        }
    }
}
