/*
 * Draws a slider thumb in Compose. The thumb shrinks and fades out while it is being dragged, and
 * grows back when the drag ends. defaultThumb picks overlapThumb, which tints the thumb by its
 * position relative to an overlap point, or basicThumb, which uses the plain stroke color.
 */
package briralia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.ranges.ClosedFloatingPointRange

object SliderThumb {
    val thumbSize: Dp = 6.dp
    @Composable
    fun basicThumb(valueFraction: Float, enabled: Boolean, interactionSource: MutableInteractionSource, colors: SeslSliderColors, style: DualModeStyle) {
        // In right-to-left layouts the horizontal scale pivot is mirrored, so a valueFraction of
        // 0.3 scales around x = 0.7.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // Drag state is read as Compose state. Starting or ending a drag recomposes and flips
        // visibility, so the thumb shows only while no drag is in progress.
        val isDragged = interactionSource.collectIsDraggedAsState()
        val fillColor = colors.thumbFillColor(enabled)
        // Only the stroke color animates, easing to its new value over 100 ms. The fill color
        // changes at once.
        val strokeColor = animateColorAsState(colors.thumbStrokeColor(enabled).value, animationSpec = tween(
            durationMillis = 100
        ), label = "")
        val visible = !isDragged.value
        // On entry the thumb grows from scale 0 over 350 ms on a fast-out curve, pivoting at its
        // own horizontal position, and fades in. On exit it shrinks back to 0 the same way while
        // fading out, one fade running linearly over 100 ms.
        AnimatedVisibility(
            visible = visible,

            modifier = Modifier.requiredSize(style.minSize),

            enter = scaleIn(animationSpec = tween(durationMillis = 350, easing = CubicBezierEasing(0.22f, 0.22f, 0f, 1f)), initialScale = 0f, transformOrigin = TransformOrigin(if (isRtl) 1 - valueFraction else valueFraction, pivotFractionY = 0.5f)) + fadeIn(),
            exit = scaleOut(animationSpec = tween(durationMillis = 350, easing = CubicBezierEasing(0.22f, 0.22f, 0f, 1f)), targetScale = 0f, transformOrigin = TransformOrigin(if (isRtl) 1 - valueFraction else valueFraction, pivotFractionY = 0.5f)) +
                        fadeOut(animationSpec = tween(durationMillis = 100, easing = CubicBezierEasing(0f, 0f, 1f, 1f)), targetAlpha = 0f) + fadeOut()) {
            ThumbContent(interactionSource, enabled, strokeColor, fillColor, 0)
        }
    }

    @Composable
    fun defaultThumb(valueFraction: Float, enabled: Boolean, interactionSource: MutableInteractionSource, colors: SeslSliderColors, style: DualModeStyle, valueRange: ClosedFloatingPointRange<Float>) {
        if (style is DualModeStyle) {
            overlapThumb(valueFraction, enabled, interactionSource, colors, style, style.overlapColors, style.interpolateOverlap(valueRange))
        } else {
            basicThumb(valueFraction, enabled, interactionSource, colors, style)
        }
    }


    @Composable
    fun overlapThumb(
        valueFraction: Float,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        colors: SeslSliderColors,
        style: DualModeStyle,
        overlapColors: SliderOverlapColors,
        overlapPosition: Float?
    ) {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val isDragged = interactionSource.collectIsDraggedAsState()
        val primaryColor = colors.thumbFillColor(enabled)
        val thumbColor = colors.thumbStrokeColor(enabled)
        val overlapColor = overlapColors.overlapColor(true, enabled)

        // Past the overlap point the thumb takes the overlap color
        val thumbColorAnimState = animateColorAsState(if (overlapPosition!! <= valueFraction) {
            overlapColor.value
        } else {
            thumbColor.value
        }, tween(100), label = "")

        AnimatedVisibility(
            modifier = Modifier.requiredSize(style.minSize),
            enter = scaleIn(
                transformOrigin = TransformOrigin(if (isRtl) 1 - valueFraction else valueFraction, 0.5f), animationSpec = tween(durationMillis = 350, easing = CubicBezierEasing(0.22f, 0.22f, 0f, 1f)), initialScale = 0f
            ) + fadeIn(), exit = scaleOut(
                transformOrigin = TransformOrigin(if (isRtl) 1 - valueFraction else valueFraction, 0.5f), animationSpec = tween(durationMillis = 350, easing = CubicBezierEasing(0.22f, 0.22f, 0f, 1f)), targetScale = 0f
            ) + fadeOut(
                animationSpec = tween(durationMillis = 100, easing = CubicBezierEasing(0f, 0f, 1f, 1f)), targetAlpha = 0f
            ) + fadeOut(), visible = !isDragged.value
        ) {
            // The overlap-aware animated color takes the slot that basicThumb gives to its stroke
            // color.
            ThumbContent(interactionSource, enabled, thumbColorAnimState, primaryColor, 1)
        }
    }
}
