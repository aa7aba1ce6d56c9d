/*
 * Paints one color over the padding bands around an app bar's content area, then fills a rounded
 * shape over the rectangle left between those bands. The top band's height is scaled by 1 minus
 * progress(). progress() is read on every draw, so an animated progress shrinks the top band
 * without rebuilding this object, while the side and bottom bands keep their full padding.
 */
package briralia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density

internal class TopAppBarOverlay(
    private val paddingValues: PaddingValues,
    private val progress: () -> Float,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val scope = p1
        // Example: a 24 dp top padding at density 2 is 48 px; with progress 0.25 the band is 0.75
        // × 48 = 36 px tall, and at progress 1 it is 0.
        val paddingHeight =
            (1f - progress()) * with(scope) { paddingValues.calculateTopPadding().toPx() }
        scope.drawRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(
                width = scope.size.width,
                height = paddingHeight,
            ),
        )
        // Left and right padding are resolved against the scope's layout direction, so start and
        // end padding swap sides in right-to-left layouts.
        val paddingLeftPx = with(scope) { paddingValues.calculateLeftPadding(layoutDirection = scope.layoutDirection).toPx() }
        // left overlay
        scope.drawRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(
                width = paddingLeftPx,
                height = scope.size.height,
            ),
        )
        // right overlay
        val paddingRightPx = with(scope) { paddingValues.calculateRightPadding(layoutDirection = scope.layoutDirection).toPx() }
        scope.drawRect(
            color = color,
            topLeft = Offset(
                x = scope.size.width - paddingRightPx,
                y = 0f,
            ),
            size = Size(
                width = paddingRightPx,
                height = scope.size.height,
            ),
        )
        // bottom overlay
        val paddingBottomPx = with(scope) { paddingValues.calculateBottomPadding().toPx() }
        scope.drawRect(
            color = color,
            topLeft = Offset(
                x = 0f,
                y = scope.size.height - paddingBottomPx,
            ),
            size = Size(
                width = scope.size.width,
                height = paddingBottomPx,
            ),
        )
        // Moving the origin to the inner rectangle's top-left lets the outline, which
        // createOutline builds from (0, 0), land between the bands.
        scope.drawContext.transform.translate(left = paddingLeftPx, top = paddingHeight)
        try {
            val cornerSize = CornerSize(size = CornerDefaults.cornerRadius)
            // The inner size is the full size minus both side bands, the scaled top band and the
            // bottom band. For 400 × 200 px with 16 px sides, a 36 px top band and a 10 px bottom
            // band, the shape is 368 × 154 px.
            val pathBounds = RoundedCornerShape(
                topStart = cornerSize,
                topEnd = cornerSize,
                bottomStart = cornerSize,
                bottomEnd = cornerSize,
                smoothCorners = true,
            ).createOutline(
                size = Size(
                    width = scope.size.width - paddingLeftPx - paddingRightPx,
                    height = scope.size.height - paddingHeight - paddingBottomPx,
                ),
                layoutDirection = scope.layoutDirection,
                density = Density(density = scope.density),
            )
            scope.drawOutline(
                outline = pathBounds,
                color = color,
                style = Fill,
            )
        } finally {
            // Undoing the translation in finally restores the shared transform for later drawing,
            // even if building or drawing the outline throws.
            scope.drawContext.transform.translate(left = -paddingLeftPx, top = -paddingHeight)
        }
    }
}
