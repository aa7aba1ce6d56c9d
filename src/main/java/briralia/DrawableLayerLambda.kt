/*
 * Serves as either a draw lambda or a graphics layer lambda over the same holder, with mode
 * choosing which.
 */
package briralia

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.jvm.functions.Function1

class DrawableLayerLambda(
    val holder: DrawableBackgroundSurface,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Bounds are reset on each draw so the drawable follows size changes; a size of 100.4 by
        // 50.6 becomes the rect 0,0,100,51.
        if (mode == 0) {
            val drawScope = p1 as DrawScope

            val bounds = drawScope.size
            holder.drawable.bounds = bounds.toRect().roundToIntRect().toAndroidRect()

            val canvas = drawScope.drawContext.canvas
            holder.drawable.draw(canvas.nativeCanvas)

            return Unit
        } else {
            // Any mode other than 0 expects a GraphicsLayerScope.
            p1 as GraphicsLayerScope
            p1.alpha = holder.alpha().toFloat()

            return Unit
        }
    }
}
