/*
 * Is a suspend block that, when run, draws the wiper effect on the current OpenGLEffectRenderer.
 * The source rectangle, strength and timestamp are fixed when the block is built, while
 * visibility, size and renderer are read from MutableState each time it runs.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.SystemFontFamily
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer
import kotlinx.coroutines.CoroutineScope

class RenderEffectLambda(
    val sourceX: Float,
    val sourceY: Float,
    val sourceWidth: Float,
    val sourceHeight: Float,
    val auxValue: Float,
    val strength: Float,
    val timestamp: Long,
    val isVisibleState: MutableState<Boolean>,
    val widthState: MutableState<Int>,
    val heightState: MutableState<Int>,
    val rendererState: MutableState<OpenGLEffectRenderer?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        render()
    }
}

// Pushes the current wiper parameters to the renderer once it is visible and laid out.
private fun RenderEffectLambda.render() {
    val fontFamily: SystemFontFamily = EffectUtils.defaultFontFamily
    if (!isVisibleState.value) return
    // also rejects NaN
    if (!(sourceX >= 0.0f)) return
    // Each guard returns without drawing; for example, a height of 0 before layout, or a null
    // renderer, means no frame is drawn on that call.
    if (widthState.value <= 0 || heightState.value <= 0) return
    val renderer = rendererState.component1() ?: return
    renderer.renderWiperEffect(sourceX, sourceY, sourceWidth, sourceHeight, strength, timestamp)
}
