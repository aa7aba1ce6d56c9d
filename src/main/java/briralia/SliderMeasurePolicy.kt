/*
 * Lays out a slider from two children found by layout id. The track is measured with the incoming
 * constraints, and then the thumb is measured with no width limit. The travel size is written to
 * `thumbSize` during measuring. Placing is left to `PlaceLayoutFunction`, which also receives the
 * vertical offset that centres the track within the taller of the two children.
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

class SliderMeasurePolicy(
    val thumbSize: MutableState<IntSize>,
    val trackDrawer: OffsetCalculator,
    val thumbDrawer: SliderState2,
    val isRtl: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // `first` throws `NoSuchElementException` if no child carries the track id; the thumb
        // lookup below behaves the same way.
        val trackPlaceable = measurables.first { it.layoutId == SliderPart.TRACK }.measure(constraints)
        // Freeing the width lets the thumb be wider than the track, while the height limits stay
        // those of the incoming constraints.
        val thumbConstraints = constraints.copy(minWidth = 0, maxWidth = Int.MAX_VALUE)
        val thumbPlaceable = measurables.first { it.layoutId == SliderPart.THUMB }.measure(thumbConstraints)
        // Width is the distance the thumb can travel along the track, height is the track height
        thumbSize.value = IntSize(max(0, trackPlaceable.width - thumbPlaceable.width), trackPlaceable.height)
        // With the same sizes, the layout is 300×48 and the offset passed on is (48 − 40) / 2 = 4
        // pixels. A thumb shorter than the track gives an offset of 0.
        return layout(
            width = trackPlaceable.width,
            height = max(thumbPlaceable.height, trackPlaceable.height),
            placementBlock = PlaceLayoutFunction(
                trackDrawer,
                thumbDrawer,
                trackPlaceable,
                thumbPlaceable,
                isRtl,
                (max(thumbPlaceable.height, trackPlaceable.height) - trackPlaceable.height) / 2
            )
        )
    }
}
