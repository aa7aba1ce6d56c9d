/*
 * Waits 100 ms, then passes alpha 1 or 0 to the callback, chosen by the fixed visible flag, but
 * only if the visible state still holds true.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class DelayedAlphaUpdate constructor(
    private val visible: Boolean,
    private val isVisibleState: MutableState<Boolean>,
    private val alphaCallback: State<Function1<Float, Unit>>
) {
    suspend operator fun invoke() {
        delay(timeMillis = 100L)
        if (isVisibleState.value) {
            alphaCallback.value.invoke(if (visible) 1f else 0f)
        }
    }
}
