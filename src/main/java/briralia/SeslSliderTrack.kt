/*
 * Draws a slider track as a Compose canvas whose height animates with the drag, focus and hover
 * state read from an InteractionSource. basicTrack paints one bar split by the value fraction, and
 * overlapTrack adds an overlap segment with its own colors. defaultTrack forwards to the overlap
 * variant and first turns the value range into an overlap fraction through the style. Both drawing
 * paths repeat the same height rules and easing, so a change to one usually needs the same change
 * in the other.
 */
package briralia

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

internal object SeslSliderTrack {

    @Composable
    fun basicTrack(
        fraction: Float,
        enabled: Boolean,
        source: InteractionSource,
        colors: SeslSliderColors,
        style: DualModeStyle,
    ) {
        // Each flag is collected as state, so any drag, focus or hover change recomposes the track
        // and retargets the height animation.
        val isDragged = source.collectIsDraggedAsState()
        val isFocused = source.collectIsFocusedAsState()
        val isHovered = source.collectIsHoveredAsState()

        val trackHeight by animateDpAsState(
            targetValue = when {
                isDragged.value -> style.maxSize
                isFocused.value || isHovered.value -> style.trackSize
                else -> style.thumbSize
            },
            animationSpec = tween(durationMillis = 350, easing = CubicBezierEasing(0.22f, 0.25f, 0f, 1f)),
            label = ""
        )

        // The box keeps a fixed maxSize height and centers the canvas, so the animated bar grows
        // and shrinks around the middle without moving nearby layout.
        Box(
            modifier = Modifier.fillMaxWidth()
                .requiredHeight(style.maxSize),
            contentAlignment = Alignment.Center
        ) {
            // requiredHeight makes the canvas take the animated height even if the box's
            // constraints are tighter, and clipping to the thumb shape sets the outline of the
            // bar.
            Canvas(
                Modifier.fillMaxWidth()
                    .requiredHeight(trackHeight)
                    .clip(SliderDefaults2.thumbShape),
                AnimationLambda(
                    fraction,
                    colors.trackColor(enabled, false),
                    colors.trackColor(enabled, true)
                )
            )
        }
    }

    /**
     * Calls overlapTrack with the fraction that style.interpolateOverlap computes from the value
     * range, and with the style's own overlap colors.
     */
    @Composable
    fun defaultTrack(
        fraction: Float,
        enabled: Boolean,
        source: InteractionSource,
        colors: SeslSliderColors,
        style: DualModeStyle,
        range: ClosedFloatingPointRange<Float>,
    ) {
        if (style !is DualModeStyle)
            SeslSliderTrack.basicTrack(fraction, enabled, source, colors, style)
        else
            SeslSliderTrack.overlapTrack(
                fraction,
                enabled,
                source,
                colors,
                style,
                style.interpolateOverlap(range),
                style.overlapColors
            )

    }

    @Composable
    fun overlapTrack(
        fraction: Float,
        enabled: Boolean,
        source: InteractionSource,
        colors: SeslSliderColors,
        style: DualModeStyle,
        overlapFraction: Float,
        overlapColors: SliderOverlapColors,
    ) {
        // Same height rules as basicTrack: dragged gives maxSize, focused or hovered gives
        // trackSize, otherwise thumbSize.
        val isDragged = source.collectIsDraggedAsState()
        val isFocused = source.collectIsFocusedAsState()
        val isHovered = source.collectIsHoveredAsState()

        val trackHeight by animateDpAsState(
            targetValue = when {
                isDragged.value -> style.maxSize
                isFocused.value || isHovered.value -> style.trackSize
                else -> style.thumbSize
            },
            animationSpec = tween(
                350,
                easing = CubicBezierEasing(0.22f, 0.25f, 0f, 1f)
            ),
            label = ""
        )

        Box(
            modifier = Modifier.fillMaxWidth()
                .requiredHeight(style.maxSize),
            contentAlignment = Alignment.Center
        ) {
            // Unlike basicTrack this uses height, which stays within the box's constraints. The
            // drawer takes the overlap fraction before the value fraction, then the first track
            // color, the two overlap colors and the second track color.
            Canvas(
                Modifier.height(trackHeight)
                    .fillMaxWidth()
                    .clip(SliderDefaults2.thumbShape),
                DualBarCanvasDrawer(
                    overlapFraction,
                    fraction,
                    colors.trackColor(enabled, false),
                    overlapColors.overlapColor(false, enabled),
                    overlapColors.overlapColor(true, enabled),
                    colors.trackColor(enabled, true)
                )
            )
        }
    }
}
