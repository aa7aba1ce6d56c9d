/*
 * Draws a switch track in one of two ways. The default track is a pill filled with an animated
 * color. The open theme track blends a checked image and an unchecked image. Track chooses between
 * them by LocalOpenThemeEnabled, and the open theme path falls back to the default track when
 * either track image is EmptyPainter.
 */
package briralia

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

class TrackScope {

    @Composable
    fun SeslDefaultSwitchTrack(progress: Float, switchColors: SwitchColors, modifier: Modifier) {
        // The target color lies between the unchecked and checked track colors according to
        // progress. animateColorAsState then eases toward each new target instead of jumping.
        val trackColor by animateColorAsState(
            Color.lerpColor(switchColors.uncheckedTrackColor, switchColors.checkedTrackColor, progress),
            label = ""
        )
        // Keyed on the animated color, so a new draw spec is built on every animation frame in
        // which the color changes.
        val drawSpec = remember(trackColor) { TrackFillDrawSpec(trackColor, pillShape) }
        Box(
            modifier.requiredSize(SwitchDefaults.trackWidth, SwitchDefaults.trackHeight)
                .drawBehind { drawSpec.draw(this) }
        )
    }

    @Composable
    fun SeslOpenThemeSwitchTrack(progress: Float, switchColors: SwitchColors, modifier: Modifier) {
        val images = openThemeSwitchImages()
        val checkedTrack = images.checkedTrack
        val uncheckedTrack = images.uncheckedTrack
        val thumb = images.thumb
        if (checkedTrack != EmptyPainter && uncheckedTrack != EmptyPainter) {
            // Keyed on progress as well as the images, so the spec is rebuilt on every progress
            // change. The checked image gets progress and the unchecked image gets 1 - progress,
            // so the two always sum to 1, for example 0.25 and 0.75.
            val drawSpec = remember(checkedTrack, uncheckedTrack, progress) {
                ImageTrackDrawSpec(EmptyPainter, checkedTrack, progress, uncheckedTrack, 1 - progress)
            }
            val density = LocalDensity.current
            // A painter with no intrinsic size reports DpSize.Unspecified. In that case the switch
            // defaults are used instead.
            val thumbSize = density.painterDpSize(thumb).takeUnless { it == DpSize.Unspecified }
                ?: DpSize(SwitchThumbDefaults.thumbSize, SwitchThumbDefaults.thumbSize)
            val checkedTrackSize = density.painterDpSize(checkedTrack).takeUnless { it == DpSize.Unspecified }
                ?: DpSize(SwitchDefaults.trackWidth, SwitchDefaults.trackHeight)
            val uncheckedTrackSize = density.painterDpSize(uncheckedTrack).takeUnless { it == DpSize.Unspecified }
                ?: DpSize(SwitchDefaults.trackWidth, SwitchDefaults.trackHeight)
            // The track is as wide as the widest of the default width and both track images, so
            // neither image is clipped horizontally.
            val trackWidth = SwitchDefaults.trackWidth
                .coerceAtLeast(checkedTrackSize.width)
                .coerceAtLeast(uncheckedTrackSize.width)
            // Margin on both sides once the thumb image is wider than 62.5% of the track.
            val trackMargin = if (thumbSize.width / trackWidth <= 0.625f) {
                0.dp
            } else {
                // Example: a 40dp track and a 30dp thumb give 0.75, above 0.625. The excess is 30
                // - 25 = 5dp. At density 2 that is ceil(10px) / 2 = 5px, or 2.5dp on each side.
                with(density) { (ceil((thumbSize.width - trackWidth * 0.625f).toPx()) / 2).toDp() }
            }
            val trackHeight = SwitchDefaults.trackHeight
                .coerceAtLeast(checkedTrackSize.height)
                .coerceAtLeast(uncheckedTrackSize.height)
            // Padding comes before requiredSize, so the Box takes the track size plus the margin
            // on both sides. This leaves room for the wider thumb.
            Box(
                modifier.padding(horizontal = trackMargin)
                    .requiredSize(trackWidth, trackHeight)
                    .drawBehind { drawSpec.draw(this) }
            )
        } else {
            // Reached when either track image is EmptyPainter.
            SeslDefaultSwitchTrack(progress, switchColors, modifier)
        }
    }

    @Composable
    fun Track(progress: Float, switchColors: SwitchColors, modifier: Modifier) {
        // The given modifier is not applied; both tracks start from an empty Modifier.
        if (LocalOpenThemeEnabled.current) {
            SeslOpenThemeSwitchTrack(progress, switchColors, Modifier)
        } else {
            SeslDefaultSwitchTrack(progress, switchColors, Modifier)
        }
    }

    companion object {
        /**
         * 50 percent corners round each short side into a full semicircle at any track size.
         */
        @JvmField
        val pillShape = RoundedCornerShape(50)
    }
}
