/*
 * Placement block for two placeables: the first sits at x 0 and y offsetY. The second is shifted
 * by the pair that OffsetCalculator derives from the slider fraction, both sizes and the
 * orientation.
 */
package briralia

import androidx.compose.ui.layout.Placeable

class PlaceLayoutFunction(
    val arranger: OffsetCalculator,
    val spacing: SliderState2,
    val firstPlaceable: Placeable,
    val secondPlaceable: Placeable,
    val vertical: Boolean,
    val offsetY: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        val currentOffset = spacing.fraction()
        val aWidth = firstPlaceable.width
        val aHeight = firstPlaceable.height
        val bWidth = secondPlaceable.width
        val bHeight = secondPlaceable.height
        val offsets = arranger.calculateOffset(
            currentOffset,
            aWidth, aHeight,
            bWidth, bHeight,
            vertical
        )
        // toInt truncates toward zero, so offsets (12.7, -3.9) place the second placeable at x 12
        // and y offsetY - 3.
        val offsetB = offsets.first.toInt()
        val offsetC = offsets.second.toInt()
        with(scope) {
            firstPlaceable.place(0, offsetY, 0f)
            secondPlaceable.place(offsetB, offsetY + offsetC, 0f)
        }
    }
}
