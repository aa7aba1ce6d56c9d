/*
 * Snaps the slider value to 0 or 1, reports that end to both callbacks, then marks the slider as
 * animating and launches DelayedAlphaUpdate in the given scope.
 */
package briralia

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Snaps the slider to the nearer end (0 or 1), reports the result through
 * [onSnapped] and [onFractionChange] and starts the follow-up animation.
 */
class SnapSliderLambda(
    private val scope: CoroutineScope,
    private val sliderValue: MutableFloatState,
    private val maxValue: MutableIntState,
    private val onSnapped: State<(isMaximum: Boolean) -> Unit>,
    private val onFractionChange: State<(Float?) -> Unit>,
    private val isAnimating: MutableState<Boolean>,
    private val enabled: Boolean,
) {
    suspend fun snapSlider() {
        val clampedValueFraction = sliderValue.floatValue
            .coerceAtMost(maxValue.intValue.toFloat())

        // maxValue.intValue / 2 is integer division: with max 5 the threshold is 2, so a value of
        // 1.9 snaps to 0f and 2.4 snaps to 1f.
        val endValue =
            if (clampedValueFraction < maxValue.intValue / 2)
                0f
            else 1f

        onSnapped.value(endValue > 0.5f)

        onFractionChange.value(endValue)
        isAnimating.value = true
        // snapSlider returns without waiting for this coroutine.
        scope.launch {
            DelayedAlphaUpdate(enabled, isAnimating, onFractionChange)
        }

    }
}
