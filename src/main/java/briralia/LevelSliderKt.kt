/*
 * Draws a horizontal slider that stops at a whole number of levels, made of a track child and a
 * thumb child placed by LevelSliderMeasurePolicy. The integer value is mapped onto the float range
 * 0..levels-1 and onto a 0..1 position. Semantics, key steps, dragging and track taps each report
 * a float level, which is truncated to Int before it reaches onLevelChanged. One remembered size
 * state is shared by the drag and track gesture handlers and the measure policy. Default colors
 * come from theme tokens, with 40%-alpha copies of the track, tick and thumb stroke colors.
 */
package briralia

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun LevelSlider(
    levels: Int,
    modifier: Modifier,
    value: Int,
    onLevelChanged: (Int) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
    enabled: Boolean = true,
    colors: LevelSliderColors = levelSliderColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    require(levels >= 2) { "levels must be large than 2" }
    // levels-2 is the count of values strictly between the ends of 0..levels-1, so every whole
    // level is a stop. For example, levels 5 gives the range 0..4 with 3 inner ticks.
    val tickNumber = levels - 2
    val range = 0f..(levels - 1).toFloat()
    // The fraction of the track for the thumb and the filled part: with levels 5 and value 3 this
    // is 3/4 = 0.75.
    val position = value / (levels - 1).toFloat()
    // The drag and track handlers read the slider size from this state. It holds 1000×1000 until
    // something writes a measured size.
    val levelSliderWidth = remember { mutableStateOf(IntSize(1000, 1000)) }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The caller's modifier is wrapped first, key handling and dragging are layered on top of it,
    // and the resulting chain becomes the Layout modifier.
    val semanticsModifier = sliderSemantics(
        value.toFloat(),
        tickNumber,
        modifier,
        onValueChangeFinished,
        remember(onLevelChanged) { { level: Float -> onLevelChanged(level.toInt()) } },
        range,
        enabled
    )
    val keyModifier = keyEventSteps(
        value.toFloat(), tickNumber, semanticsModifier, onValueChangeFinished,
        remember(onLevelChanged) { { level: Float -> onLevelChanged(level.toInt()) } }, range, enabled
    )
    // Each level adapter in this function is remembered per onLevelChanged and converts with
    // toInt, so 2.9 reports level 2.
    val onDragLevel = remember(onLevelChanged) { { level: Float -> onLevelChanged(level.toInt()) } }
    val dragModifier = keyModifier.draggable(
        SliderDragBehavior,
        levelSliderWidth, range, onDragLevel, enabled, interactionSource,
        Orientation.Horizontal, LocalLayoutDirection.current, onValueChangeFinished
    )
    // Rebuilt only when position or layout direction changes. The width state is the same object
    // on every recomposition, so it needs no key.
    val measurePolicy = remember(position, isRtl) {
        LevelSliderMeasurePolicy(levelSliderWidth, position, isRtl)
    }
    // The TRACK and THUMB layoutIds let the measure policy tell the two children apart.
    Layout(
        content = {
            // Track with its ticks; tapping it also changes the level
            Box(
                modifier = Modifier.layoutId(LevelSliderPart.TRACK).trackGestures(
                    SliderDragBehavior,
                    LocalLayoutDirection.current,
                    remember { { levelSliderWidth.value } },
                    range,
                    remember(onLevelChanged) { { level: Float -> onLevelChanged(level.toInt()) } },
                    onValueChangeFinished,
                    enabled
                )
            ) {
                // A new LevelSliderStyle is built from colors on each recomposition of this
                // content.
                LevelSliderTemplate.drawHorizontalLevel(position, enabled, tickNumber, LevelSliderStyle(colors))
            }
            Box(modifier = Modifier.layoutId(LevelSliderPart.THUMB)) {
                // The thumb gets the same interactionSource that draggable reports to.
                ThumbTemplate.drawThumb(LevelSliderStyle(colors), interactionSource, null, enabled)
            }
        },
        modifier = dragModifier,
        measurePolicy = measurePolicy
    )
}

// Default colors; the disabled variants use 40% of the base alpha
@Composable
private fun levelSliderColors(): LevelSliderColors {
    val trackColor = colorOf(SliderColorToken.LevelTackColor)
    // Example: a track alpha of 0.5 gives a disabled alpha of 0.2.
    val disabledTrackColor = trackColor.copy(alpha = trackColor.alpha * 0.4f)
    val tickColor = colorOf(SliderColorToken.TickColor)
    val thumbFillColor = colorOf(SliderColorToken.ThumbFillColor)
    val thumbStrokeColor = colorOf(SliderColorToken.ThumbStrokeColor)
    val disabledTickColor = tickColor.copy(alpha = tickColor.alpha * 0.4f)
    val disabledThumbStrokeColor = thumbStrokeColor.copy(alpha = thumbStrokeColor.alpha * 0.4f)
    // thumbFillColor is passed at two argument positions, and no faded copy of it is made.
    return LevelSliderColors(
        trackColor,
        disabledTrackColor,
        tickColor,
        disabledTickColor,
        thumbFillColor,
        thumbStrokeColor,
        thumbFillColor,
        disabledThumbStrokeColor
    )
}
