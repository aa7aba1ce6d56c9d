/*
 * Creates a translucent SurfaceView and attaches a SurfaceCallback that receives the stored
 * context, the four mutable states and a variant. Variants 0 and 1 pass through unchanged, and any
 * other value becomes 2.
 */
package briralia

import android.content.Context
import android.graphics.PixelFormat
import android.view.SurfaceView
import androidx.compose.runtime.MutableState

class SurfaceViewFactory2(
    val context: Context,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val fourthState: MutableState<*>,
    val variant: Int,
) : (Context) -> SurfaceView {

    override fun invoke(ctx: Context): SurfaceView {
        val callbackVariant = when (this.variant) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        return SurfaceView(ctx).apply {
            // A surface that is not on top is placed behind its window, so other views can draw
            // over it.
            setZOrderOnTop(false)
            holder.setFormat(PixelFormat.TRANSLUCENT)
            // The callback gets the context given at construction, while the view itself is built
            // with ctx.
            holder.addCallback(
                SurfaceCallback(
                    this@SurfaceViewFactory2.context,
                    this@SurfaceViewFactory2.firstState,
                    this@SurfaceViewFactory2.secondState,
                    this@SurfaceViewFactory2.thirdState,
                    this@SurfaceViewFactory2.fourthState,
                    callbackVariant,
                ),
            )
        }
    }
}
