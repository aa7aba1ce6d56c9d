/*
 * Positions a dropdown popup in window pixels: it converts a Dp content offset to pixels, picks
 * the first of several candidate vertical positions that keeps the popup within the window height,
 * and clamps both coordinates into the area left after window padding and insets. computeBounds
 * supplies that area, and calculatePosition narrows it by the popup width before clamping. The
 * final popup rectangle is reported to onPositionCalculated before the offset is returned.
 */
package briralia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class DropdownMenuPositionProvider2(
    val contentDpOffset: DpOffset,
    val density: Density,
    val windowInsets: WindowInsets,
    val windowPadding: PaddingValues,
    val onPositionCalculated: MenuBoundsCallback
) : PopupPositionProvider {


    /**
     * Left and top add padding and insets; right and bottom subtract them from the window size and
     * are raised to at least left and top, so a window smaller than its margins gives an empty
     * rectangle rather than an inverted one.
     */
    fun computeBounds(windowSize: IntSize, layoutDirection: LayoutDirection): IntRect {

        with(density) {

            val windowTop = windowPadding.calculateTopPadding().roundToPx()
            val windowBottom = windowPadding.calculateBottomPadding().roundToPx()
            val windowLeft = windowPadding.calculateLeftPadding(layoutDirection).roundToPx()
            val windowRight = windowPadding.calculateRightPadding(layoutDirection).roundToPx()

            val insetsTop = windowInsets.getTop(this)
            val insetsBottom = windowInsets.getBottom(this)
            val insetsLeft = windowInsets.getLeft(this, layoutDirection)
            val insetsRight = windowInsets.getRight(this, layoutDirection)


            val maxX = windowLeft + insetsLeft
            val maxY = windowTop + insetsTop

            return IntRect(
                maxX,
                maxY,
                (windowSize.width - windowRight - insetsRight).coerceAtLeast(maxX),
                (windowSize.height - windowBottom - insetsBottom).coerceAtLeast(maxY)
            )

        }
    }


    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {


        val contentDpOffsetX = density.run { contentDpOffset.x.roundToPx() }
        val contentDpOffsetY = density.run { contentDpOffset.y.roundToPx() }

        val contentOffset = IntOffset(contentDpOffsetX, contentDpOffsetY)

        // First candidate whose vertical position keeps the popup inside the window
        val winWait = listOf(
            AnchorOffsetPosition(anchorBounds, contentOffset, 0),
            AnchoredPopupPosition(anchorBounds, contentOffset, popupContentSize),
            AnchorOffsetPosition(anchorBounds, contentOffset, 1),
            AnchorOffsetPosition(anchorBounds, IntOffset(popupContentSize.width, popupContentSize.height), 2),
            TimestampDiff(windowSize, popupContentSize)
        ).firstOrNull {
            // Each candidate supplies only a y. E.g. with window height 1000 and popup height 300,
            // y 750 is skipped because it ends at 1050, and y 600 is taken. If no candidate fits,
            // the second candidate is rebuilt as the fallback.
            val y = it.calculateY()
            y >= 0 && y + popupContentSize.height <= windowSize.height
        }
            ?: AnchoredPopupPosition(anchorBounds, contentOffset, popupContentSize)


        // Right is reduced by the popup width so that it becomes the largest allowed left x, never
        // below left; bottom is not reduced, so y is only held to start inside the area.
        val bounds = computeBounds(
            windowSize = windowSize, layoutDirection = layoutDirection
        ).run {
            IntRect(
                this.left,
                this.top,
                (this.right - popupContentSize.width).coerceAtLeast(this.left),
                this.bottom.coerceAtLeast(this.top)
            )
        }

        // In Rtl the offset is mirrored from the anchor's right edge so that the popup's right
        // side lines up with it. E.g. a window 1080 wide with 16 px margins on each side and a
        // popup 300 wide allows x from 16 to 764, so an Ltr anchor at 900 is pulled back to 764.
        val finalX = when (layoutDirection) {
            LayoutDirection.Ltr -> anchorBounds.left + contentOffset.x
            LayoutDirection.Rtl -> anchorBounds.right - contentOffset.x - popupContentSize.width
        }.coerceIn(bounds.left, bounds.right)

        val finalY = winWait.calculateY().coerceIn(bounds.top, bounds.bottom)


        with(
            IntRect(
                finalX,
                finalY,
                finalX + popupContentSize.width,
                finalY + popupContentSize.height
            )
        )
        {
            // Receives the anchor bounds and the popup's final rectangle in window pixels.
            onPositionCalculated(anchorBounds, this)
        }


        return IntOffset(finalX, finalY)
    }


    /**
     * Equal only when all five constructor values are equal, callback included; hashCode mixes the
     * same five values, so equal providers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DropdownMenuPositionProvider2) return false

        return contentDpOffset == other.contentDpOffset &&
                density == other.density &&
                windowInsets == other.windowInsets &&
                windowPadding == other.windowPadding &&
                onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int =
        (((contentDpOffset.hashCode() * 31 +
                density.hashCode()) * 31 +
                windowInsets.hashCode()) * 31 +
                windowPadding.hashCode()) * 31 +
                onPositionCalculated.hashCode()

    override fun toString(): String =
        "SeslDropdownMenuPositionProvider" +
                "(contentDpOffset=$contentDpOffset, density=$density, " +
                "windowInsets=$windowInsets, windowPadding=$windowPadding, onPositionCalculated=$onPositionCalculated)"

}
