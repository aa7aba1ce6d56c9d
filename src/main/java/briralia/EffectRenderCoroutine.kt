/*
 * Issues one ripple render call (variant 0) or one warp render call (any other variant) on the
 * current OpenGL renderer. It only does so while enabledState is true and strength is positive. If
 * the renderer state is null, the call is skipped.
 */
package briralia

import androidx.compose.runtime.MutableState
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer

class EffectRenderCoroutine(
    val variant: Int,
    val strength: Float,
    val originX: Float,
    val originY: Float,
    val radiusX: Float,
    val radiusY: Float,
    val enabledState: MutableState<Boolean>,
    val rendererState: MutableState<OpenGLEffectRenderer?>
) {
    fun invokeSuspend() {
        val value = EffectUtils.defaultFontFamily
        when (variant) {
            0 -> {
                if (enabledState.value && strength > 0f) {
                    rendererState.value?.renderRippleEffect(strength, originX, originY, radiusX)
                }
            }
            else -> {
                if (enabledState.value && strength > 0f) {
                    rendererState.value?.renderWarpEffect(strength, originX, originY, radiusX)
                }
            }
        }
    }
}
