/*
 * Holds a slider's value, its range, step count and callbacks.
 */
package briralia

data class SliderState2(
    val value: Float,
    val steps: Int,
    val onValueChange: (Float) -> Unit,
    val valueRange: ClosedFloatingPointRange<Float>,
    val onValueChangeFinished: (() -> Unit)?
) {
    /**
     * Passes the range ends, the value and the bounds 0 and 1 to BriraLiaUtils.lerpClamped.
     */
    fun getFraction(): Float {
        return BriraLiaUtils.lerpClamped(
            valueRange.start,
            valueRange.endInclusive,
            value,
            0.0f,
            1.0f
        )
    }
}
