/*
 * Turns each pointer press into a value for onValueChange, then runs onDragEnd if one is set. The
 * press coordinate on the chosen axis goes to axis.normalize with the axis size and reverse flag,
 * is clamped to 0..1, and is mapped onto valueRange by lerpClamped. Other event types are ignored,
 * and the loop has no exit.
 */
package briralia

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.unit.IntSize

class PointerDragLambda(
    private val axis: DragAxis,
    private val sizeProvider: () -> IntSize,
    private val reverse: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChange: (Float) -> Unit,
    private val onDragEnd: (() -> Unit)?,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        while (true) {
            val event = awaitPointerEvent()
            if (event.type == PointerEventType.Press) {
                val totalSize = sizeProvider().let { axis.extent(it) }
                val pointerInput = event.changes.first().position
                val coordinate: Float = when (axis) {
                    // The packed offset holds x in its high 32 bits and y in its low 32 bits, so
                    // each axis reads its own half as float bits.
                    HorizontalAxis -> Float.fromBits((pointerInput.packedValue ushr 32).toInt())
                    VerticalAxis -> Float.fromBits((pointerInput.packedValue and 0xFFFFFFFFL).toInt())
                }
                val normalized = axis.normalize(
                    localPosition = coordinate,
                    totalSize = totalSize,
                    reverseDirection = reverse,
                ).coerceIn(0f, 1f)
                onValueChange(lerpClamped(0f, 1f, normalized, valueRange.start, valueRange.endInclusive))
                onDragEnd?.invoke()
            }
        }
    }
}
