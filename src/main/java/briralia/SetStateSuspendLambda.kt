/*
 * Writes an option index into one of three Compose states chosen by kind, and writes only when the
 * value differs, so observers see no needless update.
 */
package briralia

import androidx.compose.runtime.MutableState

// Applies an option index to the matching options state: circle shape, paint stages or swirl direction.
class SetStateSuspendLambda(private val kind: Int, private val index: Int, private val state: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Unit {
        when (kind) {
            0 -> {
                // An index past the last ordinal, or a negative one, falls back to CIRCLE.
                val shape = SpreadShape.entries.find {
                    it.ordinal == index
                } ?: SpreadShape.CIRCLE
                val circleState = state as MutableState<CircleOptions>
                if (circleState.value.shape != shape) {
                    circleState.value = circleState.value.copy(shape = shape)
                }
            }

            1 -> {
                val paintState = state as MutableState<PaintOptions>
                // The index is stored as the stage count as it stands, with no range check.
                if (paintState.value.stages != index) {
                    paintState.value = paintState.value.copy(stages = index)
                }
            }

            else -> {
                // Any out-of-range index, including a negative one, gives COUNTER_CLOCKWISE.
                val direction = SwirlDirection.entries.getOrElse(index) {
                    SwirlDirection.COUNTER_CLOCKWISE
                }
                val swirlState = state as MutableState<SwirlOptions>
                if (swirlState.value.direction != direction) {
                    // A new SwirlOptions is built from the direction alone, so any other fields
                    // take their defaults.
                    swirlState.value = SwirlOptions(direction)
                }
            }
        }
    }
}
