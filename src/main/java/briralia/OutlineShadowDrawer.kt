/*
 * Chooses by type among four callbacks that share a radius and a target. Type 0, which the
 * secondary constructor creates, builds a path that covers the margin around a rounded shape but
 * not the shape itself, and it registers that path for drawing with the content. The other types
 * pass the target, the radius and the scope to the imported f, b and TabIndicatorOffsetNode.a, and
 * return what those return.
 */
package briralia

import androidx.compose.material3.SheetState
import androidx.compose.material3.TabIndicatorOffsetNode
import androidx.compose.material3.carousel.KeylineList
import androidx.compose.material3.carousel.KeylineListScope
import androidx.compose.material3.carousel.b
import androidx.compose.material3.f
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class OutlineShadowDrawer(
    public val radius: Float,
    public val type: Int,
    public val target: Any?
) : (Any?) -> Any? {

    constructor(radius: Float, target: RoundedCornerShape2) : this(radius, 0, target)

    override fun invoke(obj: Any?): Any? {
        when (this.type) {
            0 -> {
                val shape = this.target as RoundedCornerShape2
                val scope = obj as CacheDrawScope
                // The margin is five times the radius, read as dp and rounded to pixels; for
                // example, radius 4 at density 2 gives 8 px and a spread of 40.
                val spread = with(scope) { Dp(radius).roundToPx() }.toFloat() * 5
                val width = scope.size.width
                val doubleSpread = 2 * spread
                val height = scope.size.height + doubleSpread
                // The rectangle grows by spread on every side, so a 100 by 50 area with spread 40
                // becomes 180 by 130.
                val expandedSize = Size(width + doubleSpread, height)
                val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
                val outlinePath = Path()
                outlinePath.addOutline(outline)
                // This centres the outline inside the enlarged rectangle, whose corner is at the
                // origin.
                outlinePath.translate(Offset(spread, spread))
                val boundsPath = Path()
                boundsPath.moveTo(0.0f, 0.0f)
                boundsPath.lineTo(expandedSize.width, 0.0f)
                boundsPath.lineTo(expandedSize.width, expandedSize.height)
                boundsPath.lineTo(0.0f, expandedSize.height)
                boundsPath.lineTo(0.0f, 0.0f)
                boundsPath.close()
                // Even-odd fill of the outline plus the enlarged bounds leaves only the area outside the shape
                val shadowPath = Path()
                shadowPath.fillType = PathFillType.EvenOdd
                shadowPath.addPath(outlinePath)
                shadowPath.addPath(boundsPath)
                // This shifts everything back so the shape lines up with the content's origin, and
                // the margin falls at negative coordinates.
                shadowPath.translate(Offset(-spread, -spread))
                // The path is built in the cache pass and then reused by DrawPathLambda, with kind
                // 4, on each content draw.
                return scope.onDrawWithContent(DrawPathLambda(shadowPath, 4))
            }
            1 -> {
                return f(this.target as SheetState, this.radius, obj as GraphicsLayerScope)
            }
            2 -> {
                return b(this.target as KeylineList, this.radius, obj as KeylineListScope)
            }
            else -> {
                return TabIndicatorOffsetNode.a(this.target as Placeable, this.radius, obj as Placeable.PlacementScope)
            }
        }
    }
}
