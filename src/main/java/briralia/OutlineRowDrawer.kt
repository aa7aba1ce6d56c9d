/*
 * Runs as a draw lambda that reads the background and border colors from State on each draw, with
 * each outline's shape taken from OutlineProvider.itemShape.
 */
package briralia

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

// Fills the background, then draws shadowColor outlines of the given size spread evenly across the width
class OutlineRowDrawer(
    val spacing: Float,
    val shape: Size,
    val shadowColor: Int,
    val background: State<Color>,
    val density: Density,
    val border: State<Color>
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(color = this.background.value, topLeft = Offset.Zero, size = drawScope.size)
        // Gap between items: width minus both side spacings minus all item widths, shared over
        // count minus one gaps; width 100, spacing 10, item 20, count 3 gives 10, placing items at
        // x 10, 40 and 70.
        val height = ((drawScope.size.width - (this.spacing * 2.0f)) - (
                this.shape.width * this.shadowColor)
                ) / (this.shadowColor - 1)
        for (i in 0..<this.shadowColor) {
            val outlineA = OutlineProvider.itemShape.createOutline(
                this.shape,
                drawScope.layoutDirection,
                this.density
            )
            val gesture = (this.shape.width + height) * i + this.spacing
            // Centers each outline vertically.
            val radius = (drawScope.size.height - this.shape.height) / 2.0f
            drawScope.drawContext.transform.translate(gesture, radius)
            // The finally block undoes the translation, so the next item's offset starts from the
            // original origin even if drawing throws.
            try {
                drawScope.drawOutline(outlineA, this.border.value)
            } finally {
                drawScope.drawContext.transform.translate(-gesture, -radius)
            }
        }
    }
}
