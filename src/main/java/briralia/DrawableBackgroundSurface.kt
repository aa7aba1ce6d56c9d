/*
 * Wraps composable content in a transparent, rectangular Surface sized to the content's intrinsic
 * minimum, and paints a Drawable stretched to the surface's size behind it. The alpha lambda is
 * read inside graphicsLayer, so the drawable and the content fade together.
 */
package briralia

import android.graphics.drawable.Drawable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

class DrawableBackgroundSurface(
    val drawable: Drawable,
    val alpha: () -> Float
) : SurfaceContent {
    @Composable
    override fun drawSurface(
        scrollState: ScrollState,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) {
        // IntrinsicSize.Min on both axes makes the surface as small as its content allows, so the
        // drawable fills exactly the content's area.
        Surface(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .width(IntrinsicSize.Min)
                .drawBehind {
                    drawIntoCanvas { canvas ->
                        val bounds = drawable.copyBounds()
                        // Bounds take the draw size in whole pixels; toInt truncates, so an area
                        // of 120.7 by 40.2 gives bounds of 120 by 40.
                        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                        // The finally block restores the saved bounds even if draw throws, so
                        // other users of the same Drawable keep the bounds they set.
                        try {
                            drawable.draw(canvas.nativeCanvas)
                        } finally {
                            drawable.bounds = bounds
                        }
                    }
                }
                .graphicsLayer { this.alpha = this@DrawableBackgroundSurface.alpha() },
            shape = RectangleShape,
            color = Color.Transparent,
            shadowElevation = 0.dp,
            border = null,
            content = content
        )
    }
}
