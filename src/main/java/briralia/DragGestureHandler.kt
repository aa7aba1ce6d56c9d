/*
 * Installs drag detection on a Compose pointer input scope, but only when swiping is enabled.
 * Three handler objects are wired to drag start, drag step and drag end. They share the same
 * MutableState holders (offsets, dragging flag, pressed, anchors, velocity, accumulator and
 * pending), so all three act on one set of values. The start and step handlers also get the swipe
 * start coordinates, and the end handler also reads progressState.
 */
package briralia

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class DragGestureHandler(val enableSwipeGesture: Boolean, val swipeStartX: Float, val swipeStartY: Float, val dragOffsetX: MutableState<*>, val dragOffsetY: MutableState<*>, val isDragging: MutableState<*>, val pressed: MutableState<*>, val anchorX: MutableState<*>, val anchorY: MutableState<*>, val velocity: MutableState<*>, val accumulator: MutableState<*>, val pending: MutableState<*>, val progressState: State<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When swiping is disabled the block returns at once, so none of the handlers ever run.
        if (enableSwipeGesture) {
            // Suspends while the pointer input block lives, calling onDragStart once per drag,
            // onDrag per movement and onDragEnd on release.
            detectDragGestures(
                    onDragStart = DragOffsetHandler(swipeStartX, swipeStartY, dragOffsetX, dragOffsetY, isDragging, pressed, anchorX, anchorY, velocity, accumulator, pending) as (Offset) -> Unit,
                    onDragEnd = DragUpdateHandler(progressState, anchorX, dragOffsetX, anchorY, dragOffsetY, velocity, isDragging, accumulator, pressed, pending),
                    onDrag = DragBezierFunction(swipeStartX, swipeStartY, anchorX as MutableState<Int>, dragOffsetX as MutableState<Float>, dragOffsetY as MutableState<Float>, isDragging as MutableState<Float>, pressed as MutableState<Float>) as (PointerInputChange, Offset) -> Unit)
        }
    }
}
