/*
 * Places two measured children: the first at x 0, the second shifted by a bias across the extra
 * width the first has, each at the y the caller gives.
 */
package briralia

import androidx.compose.ui.layout.Placeable

class AlignedPlacementBlock(
    private val alignmentBias: Float,
    private val firstPlaceable: Placeable,
    private val secondPlaceable: Placeable,
    private val reversed: Boolean,
    private val firstY: Int,
    private val secondY: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val firstWidth = firstPlaceable.width
        val firstHeight = firstPlaceable.height
        val secondWidth = secondPlaceable.width
        val secondHeight = secondPlaceable.height
        val leftAlignment = maxOf(0, firstWidth - secondWidth)
        val biasOffset = (alignmentBias * leftAlignment).toInt()
        // E.g. widths 100 and 60 with bias 0.25 leave 40 of slack and an offset of 10, so x is 10,
        // or 30 when reversed; a second child wider than the first gets x 0.
        val alignedX = if (!reversed) biasOffset else (leftAlignment - biasOffset)
        val alignedY = (firstHeight - secondHeight) / 2
        with (placementScope) {
            firstPlaceable.place(0, firstY)
            secondPlaceable.place(alignedX, secondY)
        }
    }
}
