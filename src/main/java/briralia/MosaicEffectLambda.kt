package briralia

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer
import kotlinx.coroutines.CoroutineScope

/**
 * source is a Density when caseIndex is 0 and a MutableState holding the renderer otherwise;
 * surfaceReady's content type also depends on the case.
 */
class MosaicEffectLambda private constructor(
    val blockSize: Float,
    val alpha: Float,
    val surfaceReady: MutableState<*>,
    val source: Any?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(blockSize: Float, alpha: Float, surfaceReady: MutableState<*>, renderer: MutableState<*>) :
        this(blockSize, alpha, surfaceReady, renderer, 1)

    constructor(density: Density, blockSize: Float, alpha: Float, surfaceReady: MutableState<*>) :
        this(blockSize, alpha, surfaceReady, density, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val density = source as Density
                // In case 0, blockSize and alpha act as width and height in dp. For example, 100
                // dp at density 2 gives 200 px.
                val targetWidth = with(density) { Dp(blockSize).toPx() }
                val targetHeight = with(density) { Dp(alpha).toPx() }
                (surfaceReady as MutableState<Any?>).value = PixelRect(targetWidth, targetHeight, 0f, 0f)
            }
            else -> {
                val fontFamily: SystemFontFamily = defaultFontFamily
                Log.d("UnlockAnimationActivity", "MosaicEffectView LaunchedEffect: surfaceReady=${surfaceReady.value}, blockSize=$blockSize, alpha=$alpha")
                // Case 1 casts surfaceReady.value to Boolean, so the state must hold a Boolean.
                // Rendering is skipped while the renderer is null or blockSize is zero or
                // negative.
                if (surfaceReady.value as Boolean && blockSize > 0f) {
                    ((source as MutableState<*>).value as OpenGLEffectRenderer?)?.renderMosaicEffect(blockSize)
                }
            }
        }
    }
}
