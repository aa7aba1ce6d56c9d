/*
 * Places a scaffold's measured children in a placement scope: two at the origin, one shifted down
 * by source, one centred between the window insets, one at the bottom and an optional snackbar.
 * data serves as the bottom edge for every bottom-anchored child, and later placements draw over
 * earlier ones.
 */
package briralia

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class ScaffoldPlacementLambda(
    @JvmField val item: Placeable,
    @JvmField val flow: Placeable,
    @JvmField val id: Placeable,
    @JvmField val source: Float,
    @JvmField val position: Placeable,
    @JvmField val x: Int,
    @JvmField val y: WindowInsets,
    @JvmField val style: SubcomposeMeasureScope,
    @JvmField val data: Int,
    @JvmField val positionOffset: Int,
    @JvmField val bottomPlaceable: Placeable,
    @JvmField val snackbarOffset: SnackbarOffset?,
    @JvmField val snackbarPlaceable: Placeable,
    @JvmField val snackbarHeight: Int?
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            item.place(0, 0)
            flow.place(0, 0)
            id.place(0, source.toInt())
            val freeWidth = x - position.width
            val layoutDirection = style.layoutDirection
            // centered horizontally between the left and right insets
            val centeredX = (y.getLeft(style, layoutDirection) + freeWidth - y.getRight(style, style.layoutDirection)) / 2
            position.place(centeredX, data - positionOffset)
            bottomPlaceable.place(0, data - bottomPlaceable.height)
            snackbarOffset?.let { location ->
                val offsetX = location.x
                // snackbarHeight must be non-null whenever snackbarOffset is, or the !! throws.
                snackbarPlaceable.place(offsetX, data - snackbarHeight!!)
            }
        }
    }
}
