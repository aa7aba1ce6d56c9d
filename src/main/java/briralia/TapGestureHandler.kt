package briralia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapGestureHandler (
    private val aodProviderMenu: Any,
    private val version: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when(version) {
            0 -> {
                // Taps are only detected while the flag is false; otherwise the handler returns
                // without consuming input.
                if (!UnlockAnimationComposables.readFlag(aodProviderMenu as State<*>)) {
                    detectTapGestures(onTap = ConverterDispatchFunction(11))
                }
                return
            }
            else -> {
                // In any other version aodProviderMenu must be a no-arg lambda that the tap
                // callback runs.
                val moduleProviderMenu = aodProviderMenu as () -> Unit
                detectTapGestures(onTap = ActionCallback(moduleProviderMenu, 13))
            }
        }
    }
}
