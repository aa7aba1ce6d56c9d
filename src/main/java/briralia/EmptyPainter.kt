package briralia

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * A [Painter] implementation that does not draw anything.
 */
object EmptyPainter : Painter() {
    override val intrinsicSize = Size.Unspecified
    /**
     * Draws nothing and has no intrinsic size, so layout decides its bounds.
     */
    override fun DrawScope.onDraw() {}
}
