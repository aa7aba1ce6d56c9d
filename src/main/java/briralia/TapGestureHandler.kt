/*
 * Installs tap detection only while the given state flag reads false, and sends every tap to
 * ConverterDispatchFunction mode 11.
 */
package briralia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset

internal class TapGestureHandler (
    private val aodProviderMenu: Any,
    private val version: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when(version) {
            else -> {
                // The flag is read once when the handler starts. If it is true, the handler
                // returns without detecting anything.
                if (!EffectUtils.readFlag(aodProviderMenu as State<*>)) {
                    detectTapGestures(onTap = ConverterDispatchFunction(11) as (Offset) -> Unit)
                }
                return
            }
        }
    }
}
