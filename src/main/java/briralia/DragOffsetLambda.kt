/*
 * Turns a drag offset into a stored position. The container size is read from sizeState, and
 * positionCalculator turns it into container terms, then maps the offset to an absolute float
 * position, honouring reverse. The result goes into positionState, velocity is reset and the fling
 * flag is raised.
 */
package briralia

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

import kotlinx.coroutines.CoroutineScope

public class DragOffsetLambda(
    private val positionCalculator: OffsetCalculator,
    private val sizeState: State<IntSize>,
    private val positionState: MutableFloatState,
    private val reverse: Boolean,
    private val velocityState: MutableFloatState,
    private val flingState: MutableState<Boolean>
) : suspend (CoroutineScope, Offset) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, offset: Offset) {
        val size: IntSize = sizeState.value
        val position: Float = positionCalculator.convertToAbsolute(
            offset,
            positionCalculator.convertToContainer(size),
            reverse
        )
        positionState.floatValue = position
        // Velocity is cleared only after the new position is written, and flingState is set to
        // true on every call, so repeated drags keep it true.
        velocityState.floatValue = 0.0F
        flingState.value = true
    }
}
