/*
 * Converts one argument according to a kind number fixed at construction, so a single class can
 * act as many small functions. Most kinds from 14 onward, together with the default branch, turn
 * Compose values such as Float, Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize and Rect into
 * animation vectors or back again. The lower kinds test a pointer change, read integers from a
 * SQLite statement, map between a float and a step, parse text into a Boolean, or only cast the
 * argument and return Unit or true. A wrong argument type throws ClassCastException in every
 * branch.
 */
package briralia

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteStatement
import kotlin.math.roundToInt

class ConverterDispatchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // True only while the pointer is down in both this and the previous event, so a new
            // press or a release gives false.
            0 -> (p1 as PointerInputChange).let { it.pressed && it.previousPressed }
            1 -> { p1 as Offset; true }
            2 -> (p1 as SeekableTransitionState<*>).onTotalDurationChanged()
            // Steps through every row and collects column 0 narrowed to Int. Duplicates collapse
            // in the set, and a statement with no rows gives an empty set.
            3 -> (p1 as SQLiteStatement).let { statement -> buildSet { while (statement.step()) add(statement.getLong(0).toInt()) } }
            // Kinds 4 to 7 and 10 to 12 only check the argument's type and return Unit.
            4 -> {
                p1 as FadeOptions
                Unit
            }
            5 -> {
                p1 as ExpandOptions
                Unit
            }
            6 -> {
                p1 as WaveOptions
                Unit
            }
            7 -> {
                p1 as RippleOptions
                Unit
            }
            8 -> {
                // Maps a value in 0.5..2.6 to a step in 0..7
                val index = (((((p1 as Float).toFloat() - 0.5f) / 2.1f) * 7.0f).toInt())
                // Clamping covers out-of-range input. For example, 1.55 gives (1.05 / 2.1) * 7 =
                // 3.5, which truncates to 3, and 0.0 gives -1.67, which truncates to -1 and clamps
                // to 0.
                index.coerceIn(0, 7)
            }
            // Step 3 gives 3 / 7 * 2.1 + 0.5 = 1.4, so converting 1.55 to a step and back yields
            // 1.4, not 1.55.
            9 -> {
                // Maps a step in 0..7 back to a value in 0.5..2.6
                val progress = (p1 as Int).toInt()
                (((progress.toFloat() / 7.0f) * 2.1f) + 0.5f)
            }
            10 -> {
                p1 as Offset
                Unit
            }
            11 -> {
                p1 as Offset
                Unit
            }
            12 -> {
                p1 as Offset
                Unit
            }
            13 -> {
                val text = p1 as String?
                val boolValue = text?.toBooleanStrictOrNull() != false
                // toBooleanStrictOrNull matches only the exact text "true" or "false". Null,
                // "FALSE" or any other text therefore all give true, and only "false" gives false.
                boolValue
            }
            14 -> AnimationVector1D(p1 as Float)
            15 -> AnimationVector1D((p1 as Int).toFloat())
            16 -> (p1 as AnimationVector1D).value.toInt()
            17 -> AnimationVector1D((p1 as Dp).value)
            18 -> Dp((p1 as AnimationVector1D).value)
            19 -> (p1 as DpOffset).let { AnimationVector2D(it.x.value, it.y.value) }
            20 -> (p1 as AnimationVector2D).let { DpOffset(Dp(it.v1), Dp(it.v2)) }
            21 -> (p1 as Size).let { AnimationVector2D(it.width, it.height) }
            22 -> (p1 as AnimationVector2D).let { Size(it.v1, it.v2) }
            23 -> (p1 as Offset).let { AnimationVector2D(it.x, it.y) }
            24 -> (p1 as AnimationVector2D).let { Offset(it.v1, it.v2) }
            25 -> (p1 as IntOffset).let { AnimationVector2D(it.x.toFloat(), it.y.toFloat()) }
            26 -> (p1 as AnimationVector2D).let { IntOffset(it.v1.roundToInt(), it.v2.roundToInt()) }
            27 -> (p1 as IntSize).let { AnimationVector2D(it.width.toFloat(), it.height.toFloat()) }
            // Rounds to the nearest integer and clamps at zero, so v1 = -0.6 rounds to -1 and
            // becomes 0.
            28 -> (p1 as AnimationVector2D).let { IntSize(it.v1.roundToInt().coerceAtLeast(0), it.v2.roundToInt().coerceAtLeast(0)) }
            else -> (p1 as Rect).let { AnimationVector4D(it.left, it.top, it.right, it.bottom) }
        }
    }
}
