/*
 * Ties an OpenGLEffectRenderer to a SurfaceHolder's surface and publishes it through two Compose
 * states. On creation it builds a renderer sized to the surface frame, publishes it, uploads an
 * icon bitmap as a texture and only then sets readyState true. On destruction it clears readyState
 * before releasing and dropping the renderer. Readers should treat the renderer as usable only
 * while readyState is true.
 */
package briralia

import android.content.Context
import android.util.Log
import android.view.SurfaceHolder
import androidx.compose.runtime.MutableState
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer

class EffectSurfaceCallback(val context: Context, val rendererState: MutableState<OpenGLEffectRenderer?>, val readyState: MutableState<Boolean>, val kind: Int) :
    SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        // kind only picks the log message (0 Mosaic, 1 Ripple, 2 Warp, any other value a generic
        // one); the setup is the same for every kind.
        val errorMessage = when (kind) {
            2 -> "Error initializing OpenGL for Warp"
            1 -> "Error initializing OpenGL for Ripple"
            0 -> "Error initializing OpenGL for Mosaic"
            else -> "Error initializing OpenGL"
        }

        // Any Exception is logged and swallowed; if the texture upload throws, rendererState keeps
        // the renderer while readyState stays false.
        try {
            // Initialize OpenGL renderer
            val renderer = OpenGLEffectRenderer(context)

            // Get the actual surface dimensions
            val surfaceFrame = holder.surfaceFrame
            val surfaceWidth = surfaceFrame.width()
            val surfaceHeight = surfaceFrame.height()

            // Initialize OpenGL with the surface
            if (surfaceWidth > 0 && surfaceHeight > 0) {
                // A zero-width or zero-height frame skips initialization entirely, so nothing is
                // published and readyState stays false.
                val openGLSuccess = renderer.initialize(
                    holder.surface,
                    surfaceWidth,
                    surfaceHeight
                )
                if (openGLSuccess) {
                    // The renderer is published before the texture upload, so rendererState can be
                    // non-null for a moment while readyState is still false.
                    rendererState.value = renderer
                    // Create and upload icon bitmap as OpenGL texture with actual dimensions
                    val iconBitmap = EffectUtils.createIconBitmap(context, surfaceWidth, surfaceHeight)
                    renderer.updateTexture(iconBitmap)
                    readyState.value = true
                }
            }
        } catch (e: Exception) {
            Log.e("UnlockAnimationActivity", errorMessage, e)
        }
    }

    /**
     * A resize does not reinitialize the renderer, which keeps the width and height it got in
     * surfaceCreated.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Nothing to do
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clean up OpenGL resources
        readyState.value = false
        // readyState is cleared first so readers stop using the renderer before it is released;
        // the ?. skips release when creation never published one.
        rendererState.value?.release()
        rendererState.value = null
    }
}
