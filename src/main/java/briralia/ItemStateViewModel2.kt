/*
 * Exposes three states derived from one state flow, starting from an empty string, zero and white.
 */
package briralia

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow

class ItemStateViewModel2(flow: StateFlow<*>) : CoroutineViewModel() {
    val stringState = eagerStateIn(this, ShiftedFlow(flow, 7), "")
    val intState = eagerStateIn(this, ShiftedFlow(flow, 8), 0)
    val colorState = eagerStateIn(this, ShiftedFlow(flow, 9), Color.White)

    init {
        TODO()
    }
}
