/*
 * Runs one frame of the swirl unlock effect as a suspend lambda. It reads the enabled flag and
 * screen size from Compose state and asks UnlockAnimationCalculator for the swirl at the given
 * progress, direction and interpolator. It then hands the angle, radius and intensity to the
 * OpenGL renderer, centred on the screen.
 */
package briralia

import androidx.compose.runtime.MutableState
import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer
import kotlinx.coroutines.CoroutineScope

class SwirlEffectLambda(
    val progress: Float,
    val isReverse: Boolean,
    val interpolator: AnimationInterpolator,
    val isSwirlUnlockEnabled: MutableState<Boolean>,
    val screenWidth: MutableState<Int>,
    val screenHeight: MutableState<Int>,
    val effectRenderer: MutableState<OpenGLEffectRenderer?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Update swirl effect with current screen dimensions
        if (isSwirlUnlockEnabled.value &&
            screenWidth.value > 0 && screenHeight.value > 0) {
            val swirlState = UnlockAnimationCalculator.calculateSwirl(
                progress,
                screenWidth.value.toFloat(),
                screenHeight.value.toFloat(),
                0.5f, // Center X (50% of screen width)
                0.5f, // Center Y (50% of screen height)
                isReverse,
                interpolator
            )

            // Intensity at or below 0.01 draws nothing, so a nearly faded swirl never reaches the
            // renderer.
            if (swirlState.intensity > 0.01f) {
                // Center the swirl at screen center
                val centerX = screenWidth.value * 0.5f
                // On a 1080 x 2340 screen the centre is (540, 1170) in pixels, matching the 0.5
                // fractions given to the calculator.
                val centerY = screenHeight.value * 0.5f

                val renderer = effectRenderer.value
                // A renderer that has not been set yet leaves this frame undrawn.
                if (renderer != null) {
                    swirlState.time
                    val angle = swirlState.angle
                    val radius = swirlState.radius
                    val intensity = swirlState.intensity
                    swirlState.alpha
                    renderer.renderSwirlEffect(centerX, centerY, angle, radius, intensity)
                }
            }
        }
    }
}
