/*
 * Lays out a track and a thumb, found by layout id, in a box as wide as the track and as tall as
 * the taller child, with the track centered vertically. During measurement it publishes, through
 * sizeState, the track width left over after the thumb together with the track height. It then
 * hands both placeables and their offsets to AlignedPlacementBlock for placement.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

class TrackThumbMeasurePolicy(
    val sizeState: MutableState<IntSize>,
    val spacing: Float,
    val reverse: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Measure the track and thumb elements.
        val trackConstraints = constraints.copy(minHeight = 0)
        // first throws NoSuchElementException when no child carries the TRACK id, and the same
        // holds for THUMB below.
        val trackPlaceable =
            measurables.first { it.layoutId == TrackThumbLayoutId.TRACK }.measure(trackConstraints)
        // The thumb is measured with unbounded width, so it can come out wider than the incoming
        // maximum width.
        val thumbConstraints = constraints.copy(minWidth = 0, maxWidth = Int.MAX_VALUE, minHeight = 0)
        val thumbPlaceable =
            measurables.first { it.layoutId == TrackThumbLayoutId.THUMB }.measure(thumbConstraints)
        val width = trackPlaceable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height =
            (max(thumbPlaceable.height, trackPlaceable.height)
                .coerceIn(constraints.minHeight, constraints.maxHeight))
        // Example: a track of 200 and a thumb of 40 give 160; a thumb wider than the track gives
        // 0, never a negative value.
        val gapWidth = 0.coerceAtLeast(trackPlaceable.width - thumbPlaceable.width)
        sizeState.value = IntSize(gapWidth, trackPlaceable.height)
        // Example: a height of 48 and a track height of 4 give a trackY of 22.
        val trackY = (height - trackPlaceable.height) / 2
        val thumbY = ComposeLayoutSetter.centerOffsetY(height, 2, thumbPlaceable)
        // Place the track and thumb.
        return layout(
            width,
            height,
            placementBlock = AlignedPlacementBlock(
                spacing,
                trackPlaceable,
                thumbPlaceable,
                reverse,
                trackY,
                thumbY
            )
        )
    }
}
