/*
 * Draws two kinds of background as draw callbacks: a full fill shifted vertically by a value read
 * on every draw, and a 1dp rounded outline whose stroke color is picked by how light a packed
 * color is. Each class is a (DrawScope) -> Unit, so an instance can be passed wherever a draw
 * lambda is expected and runs on each draw pass.
 */
package briralia

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class BackgroundDrawer(val background: Color, val density: Float, val invalidator: () -> Float) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {

        if (background != Color.Unspecified) {
            // The offset is read on every draw, and not at all when the background is Unspecified.
            // With density 2 and an invalidator result of 10, the fill moves up 20 px and leaves a
            // 20 px strip at the bottom unfilled.
            val offset = Offset(0f, -density * invalidator.invoke())
            scope.drawContext.transform.translate(offset.x, offset.y)
            try {
                scope.drawRect(color = background)
            } finally {
                // Undoing the translation in finally keeps later drawing in this scope unshifted,
                // even if drawRect throws.
                scope.drawContext.transform.translate(-offset.x, -offset.y)
            }
        }
    }
}


class BackgroundImageDrawer(val color: Long, val size: Float, val density: Density) :
    (DrawScope) -> Unit {

    private fun Density.dpToPx(dp: Float): Float = with(this) { Dp(dp).toPx() }

    override fun invoke(scope: DrawScope) {
        val bound = density.dpToPx(1f)
        val cornerRadius = density.dpToPx(size)
        // toInt keeps the low 32 bits of the packed value, which the android.graphics.Color
        // channel getters read as an ARGB int.
        val baseColor = color.toInt()
        val isColorLight = isColorLight(
            android.graphics.Color.red(baseColor),
            android.graphics.Color.green(baseColor),
            android.graphics.Color.blue(baseColor),
        )
        scope.drawRoundRect(
            color = Color(if (isColorLight) 0x40000000 else 0x40FFFFFF),
            topLeft = Offset.Zero,
            size = scope.size,
            cornerRadius = CornerRadius(cornerRadius),
            style = Stroke(
                bound
            )
        )
    }

    /**
     * Takes a weighted sum of the channels. The weights add up to 1, so mid gray 128,128,128 gives
     * exactly 128 and counts as light, while pure red 255,0,0 gives about 54 and does not.
     */
    private fun isColorLight(red: Int, green: Int, blue: Int): Boolean {
        val luminance =
            blue * 0.0722 + (green * 0.7152 + red * 0.2126)
        return luminance >= 128.0
    }
}
