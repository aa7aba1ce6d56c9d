/*
 * Draws a Compose slider with key, accessibility and drag input. SeslSlider fills in track and
 * thumb from the given colors and style and hands everything to SeslSliderInner as a horizontal
 * slider. The inner function builds a remembered slider state, stacks semantics, key and drag
 * modifiers onto the caller's modifier, and lays out a track part and a thumb part through a
 * measure policy. One layoutSize state is shared by the drag modifier, the track's input and the
 * measure policy.
 */
package briralia

import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.coerceIn

/**
 * The default track and thumb capture enabled, interactionSource, colors, style and valueRange.
 * Both are always called with a bare Modifier, so a custom lambda's modifier argument carries
 * nothing.
 */
@Composable
public fun SeslSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    colors: SeslSliderColors,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: DualModeStyle,
    track: @Composable (SeslSliderPositions, Modifier) -> Unit = { positions, trackModifier ->
        SeslSliderTrack(positions, trackModifier, enabled, interactionSource, colors, style, valueRange)
    },
    thumb: @Composable (SeslSliderPositions, Modifier) -> Unit = { positions, thumbModifier ->
        SeslSliderThumb(positions, thumbModifier, enabled, interactionSource, colors, style, valueRange)
    }
) {
    SeslSliderInner(
        value,
        onValueChange,
        { positions -> track(positions, Modifier) },
        { positions -> thumb(positions, Modifier) },
        modifier,
        enabled,
        valueRange,
        steps,
        onValueChangeFinished,
        interactionSource,
        Orientation.Horizontal
    )
}

@Composable
public fun SeslSliderInner(
    value: Float,
    onValueChange: (Float) -> Unit,
    track: @Composable (SeslSliderPositions) -> Unit,
    thumb: @Composable (SeslSliderPositions) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    orientation: Orientation
) {
    val axis: SliderAxis = when (orientation) {
        Orientation.Horizontal -> HorizontalSliderAxis
        Orientation.Vertical -> VerticalSliderAxis
    }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // State is rebuilt whenever any of the five keys changes, so a caller that passes a new lambda
    // on each recomposition gets a new state each time.
    val sliderState = remember(value, steps, valueRange, onValueChange, onValueChangeFinished) {
        SeslSliderState(value, steps, onValueChangeFinished, onValueChange, valueRange)
    }
    val layoutSize = remember { mutableStateOf(IntSize(1000, 1000)) }
    // Semantics and key handling wrap the caller's modifier first and drag input goes on top; the
    // result is applied to the whole Layout.
    val inputModifier = modifier
        .sliderSemantics(value, steps, onValueChangeFinished, onValueChange, valueRange, enabled)
        .sliderKeyInput(value, steps, onValueChangeFinished, onValueChange, valueRange, enabled)
    val gestureModifier = inputModifier.sliderDragInput(
        axis,
        layoutSize,
        valueRange,
        onValueChange,
        enabled,
        interactionSource,
        orientation,
        LocalLayoutDirection.current,
        onValueChangeFinished
    )
    // Also keyed on isRtl, so switching layout direction rebuilds the policy.
    val measurePolicy = remember(axis, sliderState, isRtl) {
        SliderMeasurePolicy(layoutSize, axis, sliderState, isRtl)
    }
    Layout(
        content = {
            Box(
                Modifier.layoutId(SliderPart.TRACK).sliderTrackInput(
                    axis,
                    LocalLayoutDirection.current,
                    remember { { layoutSize.value } },
                    valueRange,
                    onValueChange,
                    onValueChangeFinished,
                    enabled
                )
            ) {
                track(sliderState.positions)
            }
            Box(Modifier.layoutId(SliderPart.THUMB)) {
                thumb(sliderState.positions)
            }
        },
        modifier = gestureModifier,
        measurePolicy = measurePolicy
    )
}

public fun Modifier.sliderKeyInput(
    value: Float,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    enabled: Boolean
): Modifier {
    // A negative steps throws IllegalArgumentException while the modifier is being built, during
    // composition.
    require(steps >= 0) { "steps should be >= 0" }
    return onKeyEvent { event ->
        if (!enabled || event.type != KeyEventType.KeyDown) return@onKeyEvent false
        // One key press moves the value by one step of the range
        val delta = (valueRange.endInclusive - valueRange.start) / (steps + 1)
        // With range 0..10 and steps 4, delta is 10 / 5 = 2; Right from 9 gives 11, which is
        // clamped to 10. With steps 0, one press spans the whole range.
        val newValue = when (event.key) {
            Key.DirectionRight, Key.DirectionUp -> value + delta
            Key.DirectionLeft, Key.DirectionDown -> value - delta
            else -> return@onKeyEvent false
        }
        // The callbacks fire even when clamping leaves the value where it was.
        onValueChange(newValue.coerceIn(valueRange.start, valueRange.endInclusive))
        onValueChangeFinished?.invoke()
        // true consumes the key; non-arrow keys returned false above, so they pass on.
        true
    }
}

public fun Modifier.sliderSemantics(
    value: Float,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    enabled: Boolean
): Modifier {
    // The clamped target is compared with this value: with range 0..1, value 1 and target 1.5, the
    // target clamps to 1, so setProgress returns false and no callback runs.
    val coercedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
    // progressSemantics gets the raw value, range and steps for accessibility services.
    return semantics {
        if (!enabled) disabled()
        setProgress { targetValue ->
            val newValue = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)
            if (newValue == coercedValue) {
                false
            } else {
                onValueChange(newValue)
                onValueChangeFinished?.invoke()
                true
            }
        }
    }.progressSemantics(value, valueRange, steps)
}
