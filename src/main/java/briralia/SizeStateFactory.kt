/*
 * Builds the initial state for a range by converting two dp values to pixels with the given
 * density.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0

internal class SizeStateFactory(
    private val density: Density,
    private val threshold: Float,
    private val spacer: Float
) : Function0<MutableState<FloatRangeState>> {

    override fun invoke(): MutableState<FloatRangeState> {
        val width = with(density) {
            threshold.dp.toPx()
        }
        val height = with(density) {
            spacer.dp.toPx()
        }
        // The last two components start at zero. For example, a threshold of 10 at density 2 gives
        // a first component of 20 px.
        return mutableStateOf(FloatRangeState(width, height, 0.0f, 0.0f))
    }
}
