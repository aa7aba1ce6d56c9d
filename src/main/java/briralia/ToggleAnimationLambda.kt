/*
 * Runs a keyframe animation when a boolean state changes. The shared state records the last
 * target. The Animatable is animated to 1 with keyframes that ComposeLambdaDispatcher(16)
 * configures.
 */
package briralia

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ToggleAnimationLambda(
    private val target: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A call with a target equal to the current state does nothing. The state is written
        // before the animation is suspended, so a repeated call with the same target does not
        // start the animation again.
        if (state.value != target) {
            state.value = target
            animatable.animateTo(1f, keyframes(ComposeLambdaDispatcher(16) as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit))
        }
    }
}
