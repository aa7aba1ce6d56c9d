/*
 * Serves as a coroutine body that logs the effect's inputs. When the surface is ready and
 * blockSize is positive, it asks the renderer held in source to draw a mosaic with that block
 * size. Every caseIndex takes the same branch, and the public constructor fixes it to 1.
 */
package briralia

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.SystemFontFamily
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer
import kotlinx.coroutines.CoroutineScope

/**
 * source is a MutableState holding the renderer; surfaceReady holds whether its surface is ready.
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

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            else -> {
                val fontFamily: SystemFontFamily = EffectUtils.defaultFontFamily
                Log.d("UnlockAnimationActivity", "MosaicEffectView LaunchedEffect: surfaceReady=${surfaceReady.value}, blockSize=$blockSize, alpha=$alpha")
                // surfaceReady.value must be a non-null Boolean, or the cast throws. A blockSize
                // of 0 or below skips rendering, and a null renderer is skipped by the safe call.
                if (surfaceReady.value as Boolean && blockSize > 0f) {
                    ((source as MutableState<*>).value as OpenGLEffectRenderer?)?.renderMosaicEffect(blockSize)
                }
            }
        }
    }
}
