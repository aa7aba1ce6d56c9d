/*
 * Pointer input handler that runs exactly one gesture detector each time pointer input starts:
 * drag detection when enableDragScroll is true, tap detection otherwise.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ScrollGestureHandler(
    val enableDragScroll: Boolean,
    val scrollState: ScrollState,
    val onTap: (Offset) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val onTapCallback = onTap

        // The flag is a val, so a given handler always takes the same branch; switching modes
        // needs a new handler instance.
        if (enableDragScroll) {
            // Handle drag-scroll gestures
            detectDragGestures(
                onDrag = TagDispatchFunction2(7, scrollState, onTapCallback)
            )
        } else {
            // Handle tap gestures
            detectTapGestures(
                onTap = ConverterDispatchFunction(12)
            )
        }
    }
}
