/*
 * Paints a background rectangle over the whole canvas, then two horizontal bars on top of it,
 * mirroring their positions under right-to-left layout. The first bar covers the part after
 * fractionA. The second covers the leading fractionB and is drawn last, so it hides the first bar
 * wherever they overlap.
 */
package briralia

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class DualBarCanvasDrawer(private val fractionA: Float, private val fractionB: Float, private val backgroundColor: State<Color>, private val primaryColor: State<Color>, private val firstBarColor: State<Color>, private val secondBarColor: State<Color>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val background = backgroundColor.value
        val fullSize = scope.size
        scope.drawRect(background, topLeft = Offset.Zero, size = fullSize)
        val sizeA = scope.size.copy(width = scope.size.width * (1 - fractionA))
        val topLeftA = if (scope.layoutDirection == LayoutDirection.Ltr) {
            Offset(scope.size.width * fractionA, 0f)
        } else {
            // In RTL the first bar is mirrored to the start edge: width 100 and fractionA 0.3 give
            // a bar 70 wide at x = 100 - 70 - 30 = 0.
            Offset(scope.size.width - sizeA.width - scope.size.width * fractionA, 0f)
        }
        scope.drawRect(primaryColor.value, topLeft = topLeftA, size = sizeA)

        val sizeB = scope.size.copy(width = scope.size.width * fractionB)
        val topLeftB = if (scope.layoutDirection == LayoutDirection.Ltr) {
            Offset.Zero
        } else {
            Offset(scope.size.width - sizeB.width, 0f)
        }
        // The second bar's color depends on which fraction is larger; equal fractions pick
        // firstBarColor.
        val primaryB = if (fractionA <= fractionB) firstBarColor.value else secondBarColor.value
        scope.drawRect(primaryB, topLeft = topLeftB, size = sizeB)
    }
}
