package briralia

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.foundation.gestures.TransformGestureDetectorKt
import androidx.compose.foundation.gestures.TransformableKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.room.TriggerBasedInvalidationTracker
import androidx.sqlite.SQLiteStatement

/**
 * Single-argument function whose body is picked by kind. Kinds 0 to 28 are listed, and any other
 * kind expects a Rect.
 */
class ConverterDispatchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // Every branch casts p1 to the type it expects. A kind paired with the wrong argument
            // type throws ClassCastException.
            0 -> TransformGestureDetectorKt.a(p1 as PointerInputChange)
            1 -> TransformableKt.a(p1 as Offset)
            2 -> TransitionKt.d(p1 as SeekableTransitionState<*>)
            3 -> TriggerBasedInvalidationTracker.c(p1 as SQLiteStatement)
            4 -> {
                // Kinds 4 to 7 and 10 to 12 only check the argument type and return Unit.
                p1 as FadeAnimationState
                Unit
            }
            5 -> {
                p1 as ExpandAnimationState
                Unit
            }
            6 -> {
                p1 as WaveAnimationState
                Unit
            }
            7 -> {
                p1 as RippleAnimationState
                Unit
            }
            8 -> {
                // Maps a value in 0.5..2.6 to a step in 0..7
                val index = (((((p1 as Float).toFloat() - 0.5f) / 2.1f) * 7.0f).toInt())
                // Example: 1.55 gives (1.05 / 2.1) * 7 = 3.5, which truncates to 3. Inputs below
                // 0.5 clamp to 0 and inputs above 2.6 clamp to 7.
                index.coerceIn(0, 7)
            }
            // Not an exact inverse of kind 8: step 3 gives 3 / 7 * 2.1 + 0.5 = 1.4, not 1.55.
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
            // Null or any text other than exactly "true" or "false" yields true. Only "false"
            // yields false.
            13 -> {
                val text = p1 as String?
                val boolValue = text?.toBooleanStrictOrNull() != false
                boolValue
            }
            14 -> VectorConvertersKt.e(p1 as Float)
            15 -> VectorConvertersKt.l(p1 as Int)
            16 -> VectorConvertersKt.f(p1 as AnimationVector1D)
            17 -> VectorConvertersKt.b(p1 as Dp)
            18 -> VectorConvertersKt.d(p1 as AnimationVector1D)
            19 -> VectorConvertersKt.g(p1 as DpOffset)
            20 -> VectorConvertersKt.i(p1 as AnimationVector2D)
            21 -> VectorConvertersKt.c(p1 as Size)
            22 -> VectorConvertersKt.o(p1 as AnimationVector2D)
            23 -> VectorConvertersKt.p(p1 as Offset)
            24 -> VectorConvertersKt.n(p1 as AnimationVector2D)
            25 -> VectorConvertersKt.k(p1 as IntOffset)
            26 -> VectorConvertersKt.m(p1 as AnimationVector2D)
            27 -> VectorConvertersKt.a(p1 as IntSize)
            28 -> VectorConvertersKt.h(p1 as AnimationVector2D)
            else -> VectorConvertersKt.r(p1 as Rect)
        }
    }
}
