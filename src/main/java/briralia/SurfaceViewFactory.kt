/*
 * Builds a translucent SurfaceView that is not placed on top of its window. It attaches an
 * EffectSurfaceCallback that shares the renderer and boolean states passed in, so surface events
 * reach that callback. The callback is built with the constructor's context, while the view uses
 * the context passed to invoke.
 */
package briralia

import android.content.Context
import android.graphics.PixelFormat
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import com.samsung.systemui.lockstar.presentation.util.OpenGLEffectRenderer

class SurfaceViewFactory(
    val context: Context,
    val firstState: MutableState<OpenGLEffectRenderer?>,
    val secondState: MutableState<Boolean>,
    val variant: Int
) : (Context) -> SurfaceView {
    override fun invoke(ctx: Context): SurfaceView {
        return when (variant) {
            0 -> {
                val view = SurfaceView(ctx)
                view.setZOrderOnTop(false)
                view.holder.setFormat(PixelFormat.TRANSLUCENT)
                // Variants map to callback kinds 0→0, 1→2, 2→3 and any other→1. The mapping is not
                // one-to-one by number, so renumbering either side means updating this table.
                view.holder.addCallback(EffectSurfaceCallback(context, firstState, secondState, 0))
                view
            }
            1 -> {
                val view = SurfaceView(ctx)
                view.setZOrderOnTop(false)
                view.holder.setFormat(PixelFormat.TRANSLUCENT)
                view.holder.addCallback(EffectSurfaceCallback(context, firstState, secondState, 2))
                view
            }
            2 -> {
                val view = SurfaceView(ctx)
                view.setZOrderOnTop(false)
                view.holder.setFormat(PixelFormat.TRANSLUCENT)
                view.holder.addCallback(EffectSurfaceCallback(context, firstState, secondState, 3))
                view
            }
            else -> {
                val view = SurfaceView(ctx)
                view.setZOrderOnTop(false)
                view.holder.setFormat(PixelFormat.TRANSLUCENT)
                // Every variant not matched above, including negative values, falls here and gets
                // callback kind 1.
                view.holder.addCallback(EffectSurfaceCallback(context, firstState, secondState, 1))
                view
            }
        }
    }
}
