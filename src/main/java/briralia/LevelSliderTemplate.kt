/*
 * Paints a horizontal slider track with tick marks. Colours come from the style, sizes come from
 * shared slider defaults, and drawRoundedLevel does the drawing inside a clipped Canvas that fills
 * the width.
 */
package briralia

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity

object LevelSliderTemplate {
    @Composable
	fun drawHorizontalLevel(
        value: Float,
        enabled: Boolean,
        steps: Int,
        style: LevelSliderStyle,
    ) = with(style) {
        val trackColor = colors.trackColor(enabled)
        val tickColor = colors.tickColor(enabled)
        val density = LocalDensity.current
        // Dp sizes become pixels here, during composition, using the current density, so the draw
        // lambda only receives ready pixel values.
        val tickPx = with(density) { SliderDefaults2.tickSize.toPx() }
        val tickSize = Size(tickPx, tickPx)
        val cornerRadius = with(density) { SliderDefaults2.thumbRadius.toPx() }
        // Both ends count on top of the steps, so steps = 3 passes 5 ticks and steps = 0 passes 2.
        val tickCount = steps + 2
        Canvas(
            // Size of the track
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(trackHeight)
                .clip(SliderDefaults2.thumbShape),
        ) {
            drawRoundedLevel(
                size = size,
                tickSize = tickSize,
                outlineTrackColor = trackColor.value,
                outlineTickColor = tickColor.value,
                density = density,
                steps = tickCount,
                cornerRadius = cornerRadius
            )
        }
    }
}
