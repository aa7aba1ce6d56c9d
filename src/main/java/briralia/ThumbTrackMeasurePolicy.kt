package briralia

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * A custom [MeasurePolicy] for the switch layout.
 * It measures the thumb and the track, stores the horizontal gap between them
 * and lays out with the track's width and the larger of both heights.
 *
 * @param thumbOffset A [MutableIntState] to store the horizontal gap width.
 * @param trackState A [State] handed on to the placement block.
 */
class ThumbTrackMeasurePolicy(
    val thumbOffset: MutableIntState,
    val trackState: State<Any>
) : MeasurePolicy {
    /**
     * Throws NoSuchElementException if either the thumb or the track has no matching layout id.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val thumbPlaceable =
            measurables.first { it.layoutId == SwitchPart.THUMB }.measure(constraints)
        val trackPlaceable =
            measurables.first { it.layoutId == SwitchPart.TRACK }.measure(constraints)

        // 1. Calculate the gap width as an int
        val gapWidth = trackPlaceable.width - thumbPlaceable.width

        // Written during measure, so readers of this state see the new gap on every remeasure; it
        // is negative if the thumb is wider than the track.
        thumbOffset.intValue = gapWidth

        // The taller part sets the height so neither is clipped; the width always follows the
        // track.
        val contentHeight = maxOf(trackPlaceable.height, thumbPlaceable.height)

        return layout(
            width = trackPlaceable.width,
            height = contentHeight,
            placementBlock = ThumbTrackPlacement(trackPlaceable, contentHeight, thumbPlaceable, trackState, thumbOffset, 1)
        )
    }
}
