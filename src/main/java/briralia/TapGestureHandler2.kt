/*
 * A pointer input handler whose kind selects its behavior. Kind 0 does nothing, and any other kind
 * runs detectTapGestures with an OffsetArgLambda tap callback. NO_OP and DETECT_TAPS are shared
 * instances for kinds 0 and 1.
 */
package briralia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler2(
    val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> Unit
            else ->
                detectTapGestures(onTap = OffsetArgLambda(10))
        }
    }

    companion object {
        val NO_OP = TapGestureHandler2(0)
        val DETECT_TAPS = TapGestureHandler2(1)
    }
}
