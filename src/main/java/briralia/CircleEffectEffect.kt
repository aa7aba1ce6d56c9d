/*
 * Builds a suspending coroutine block that hands the effect parameters to the renderer kept in
 * Compose state. The states are read when the block runs, so the latest values apply. Sizes go
 * through toInt, so a width of 0.7 counts as 0 and nothing is drawn.
 */
package briralia

import androidx.compose.runtime.MutableState

import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer

import kotlinx.coroutines.CoroutineScope

// Draws the effect once it is visible, has a size and the renderer is available
fun circleEffectEffect(
    effectStrength: Float,
    effectOffsetX: Float,
    effectOffsetY: Float,
    effectWidth: Float,
    effectHeight: Float,
    effectTime: Long,
    isEffectVisible: MutableState<Boolean>,
    circleWidth: MutableState<out Number>,
    circleHeight: MutableState<out Number>,
    openGLEffectRenderer: MutableState<OpenGLEffectRenderer?>
): suspend CoroutineScope.() -> Unit = {
    if (isEffectVisible.value && effectStrength > 0.0f && circleWidth.value.toInt() > 0
        && circleHeight.value.toInt() > 0
    ) {
        // Copied to a local so the null check smart-casts it.
        val renderer = openGLEffectRenderer.value
        if (renderer != null) {
            renderer.applyEffect(effectStrength, effectOffsetX, effectOffsetY, effectWidth, effectHeight, effectTime)
        }
    }
}
