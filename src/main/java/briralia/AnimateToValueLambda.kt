/*
 * Animates a float Animatable to a target with a standard-eased tween whose length grows with the
 * distance from the current state value.
 */
package briralia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlin.math.abs

suspend fun animateToValue(
    value: Float,
    animatable: Animatable<Float, AnimationVector1D>,
    state: State<Float>,
) {
    val current = state.value
    val valueAbs = abs(value - current)
    // The duration scales with the distance left to the target.
    val mappedInt = (300f * valueAbs).toInt()
    val tween = tween<Float>(
        durationMillis = mappedInt,
        easing = EasingDefaults.standardEasing
    )
    animatable.animateTo(
        targetValue = value,
        animationSpec = tween
    )
}
