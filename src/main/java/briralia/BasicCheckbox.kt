/*
 * Draws an animated circular checkbox in Compose. seslBasicCheckbox turns a Boolean and an
 * optional callback into a ToggleableState and a toggle lambda. seslBasicCheckboxInner adds
 * tri-state toggling with the checkbox role, but only when that lambda exists, and sets the size.
 * drawCheckboxContent runs the animations and paints them on a Canvas. Each flip of checked starts
 * separate animations: colors, scale, two stroke fractions with their own delays, a keyframed
 * timing value and a left-stroke value, and all of them feed one remembered draw lambda.
 */
package briralia

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp

@Composable
fun seslBasicCheckbox(
    checkColorProducer: ColorProducer,
    circleStrokeColorProducer: ColorProducer,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    size: Dp,
    indication: FeedbackIndicationFactory,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource
) {
    // ToggleableState(Boolean) maps true to On and false to Off, so this path never produces
    // Indeterminate.
    val toggleableState = ToggleableState(checked)

    val onToggle: (() -> Unit)? =
        if (onCheckedChange != null) {
            // The lambda is keyed on checked, so after each flip it is rebuilt and always sends
            // the inverse of the current value; with a null callback the control gets no toggle
            // modifier and does not react to clicks.
            val click = remember(onCheckedChange, checked) {
                { onCheckedChange(!checked) }
            }
            click
        } else {
            null
        }

    seslBasicCheckboxInner(
        checkColorProducer = checkColorProducer,
        circleStrokeColorProducer = circleStrokeColorProducer,
        state = toggleableState,
        onToggle = onToggle,
        indication = indication,
        size = size,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource
    )
}

@Composable
fun drawCheckboxContent(
    checkColorProducer: ColorProducer,
    circleStrokeColorProducer: ColorProducer,
    checked: Boolean,
    modifier: Modifier,
    enabled: Boolean,
) {
    // The target is rebuilt on every composition from the producers' current colors, so a change
    // in either producer's output or in checked starts a default tween from the colors on screen.
    val colorTransition: Transition<CheckboxColorState> =
        updateTransition(
            targetState = CheckboxColorState(
                checkColorProducer.invoke(),
                circleStrokeColorProducer.invoke(),
                checked
            ),
            label = "CheckboxColorTransition"
        )

    val checkColorState = colorTransition.animateColor(
        transitionSpec = { tween() },
        label = "CheckboxCheckColor"
    ) { it.checkColor }

    val circleStrokeColorState = colorTransition.animateColor(
        transitionSpec = { tween() },
        label = "CheckboxCircleStrokeColor"
    ) { it.circleStrokeColor }

    val scaleEasing = CheckboxScaleEasing.easing

    val scaleAnimatable = remember { Animatable(1f) }
    // Holds the last checked value seen by the effect. On first composition it already equals
    // checked, so nothing animates when the box first appears.
    val scaleAnimatedState = remember { mutableStateOf(checked) }
    LaunchedEffect(checked) {
        if (checked != scaleAnimatedState.value) {
            scaleAnimatedState.value = checked
            scaleAnimatable.animateTo(1f, tween(easing = scaleEasing))
        }
    }

    val scale = scaleAnimatable.asState()

    // A checked stroke ends at 149 + 134 = 283 ms after the flip and an unchecked one at 16 + 300
    // = 316 ms.
    val rightDuration = if (checked) {
        tween<Float>(durationMillis = 134, delayMillis = 149, easing = LinearEasing)
    } else {
        tween<Float>(durationMillis = 300, delayMillis = 16, easing = LinearEasing)
    }
    val rightFinalValue = if (checked) 1f else 0f

    val rightDurationAnimation = androidx.compose.animation.core.animateFloatAsState(
        targetValue = rightFinalValue,
        animationSpec = rightDuration,
        label = "",
        finishedListener = null
    )
    val rightFloatValue = rightDurationAnimation.value

    // Path of the right check stroke, rebuilt whenever its fraction changes
    val rightCheckPath = remember { mutableStateOf(emptyList<PathNode>()) }
    // Keyed on the fraction itself, so the effect relaunches on every animation frame. Until it
    // first runs, the list is empty and no right stroke is drawn.
    LaunchedEffect(rightFloatValue) {
        rightCheckPath.value = RightCheckPathData.nodesAt(rightFloatValue)
    }

    val rightTimingDuration = if (checked) {
        keyframes<Float>(remember { AnimationFloatEffect(17) })
    } else {
        keyframes<Float>(remember { AnimationFloatEffect(18) })
    }
    val rightTimingEasing = if (checked) 1f else 0f

    val rightTimingAnimatedState = androidx.compose.animation.core.animateFloatAsState(
        targetValue = rightTimingEasing,
        animationSpec = rightTimingDuration,
        label = "",
        finishedListener = null
    )

    val leftTimingDuration = if (checked) {
        // Both directions finish 300 ms after the flip, at 82 + 218 when checking and 184 + 116
        // when unchecking; only the delay and the length differ.
        tween<Float>(durationMillis = 218, delayMillis = 82, easing = LinearEasing)
    } else {
        tween<Float>(durationMillis = 116, delayMillis = 184, easing = LinearEasing)
    }

    val leftTimingEasing = if (checked) 1f else 0f

    val leftAnimatedState = androidx.compose.animation.core.animateFloatAsState(
        targetValue = leftTimingEasing,
        animationSpec = leftTimingDuration,
        label = "",
        finishedListener = null
    )
    val leftFraction = leftAnimatedState.value

    // Path of the left check stroke, rebuilt whenever its fraction changes
    val leftCheckPath = remember { mutableStateOf(emptyList<PathNode>()) }
    LaunchedEffect(leftFraction) {
        leftCheckPath.value = LeftCheckPathData.nodesAt(leftFraction)
    }

    val leftEasing = AnimationEasings.linear
    val leftAnimatedStateChecked = remember { mutableStateOf(checked) }
    // Starts at 0f even when the box is already checked. The else branch below then snaps it to 1f
    // on first composition, so an initially checked box shows its left stroke without animating.
    val leftAnimatedFloat = remember { Animatable(0f) }
    LaunchedEffect(checked) {
        if (checked != leftAnimatedStateChecked.value) {
            leftAnimatedStateChecked.value = checked
            leftAnimatedFloat.animateTo(if (checked) 1f else 0f, tween(easing = leftEasing))
        } else {
            leftAnimatedFloat.snapTo(if (checked) 1f else 0f)
        }
    }
    val leftPathAlpha = leftAnimatedFloat.asState()

    val scaleModifier = scale.value
    // Scale is applied to the whole Canvas through the modifier, so the circle and the check grow
    // or shrink together.
    val scaledModifier = modifier.scale(scaleModifier)
    // Draws the circle and both check strokes from the animated states
    val drawLambda = remember(
        checked,
        circleStrokeColorState,
        enabled,
        rightCheckPath,
        checkColorState,
        rightTimingAnimatedState,
        leftCheckPath,
        leftPathAlpha
    ) {
        // The arguments are the State holders rather than their current values, so the remember
        // keys mostly change with checked and enabled, not on each animation frame.
        CheckboxDrawLambda(
            checked,
            enabled,
            circleStrokeColorState,
            rightCheckPath,
            checkColorState,
            rightTimingAnimatedState,
            leftCheckPath,
            leftPathAlpha
        )
    }

    Canvas(
        modifier = scaledModifier,
        onDraw = drawLambda
    )
}


@Composable
fun seslBasicCheckboxInner(
    checkColorProducer: ColorProducer,
    circleStrokeColorProducer: ColorProducer,
    state: ToggleableState,
    onToggle: (() -> Unit)?,
    indication: FeedbackIndicationFactory,
    size: Dp,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource
) {
    val toggleModifier =
        if (onToggle != null) {
            // The toggle modifier is attached before the size modifier, so the clickable and
            // indication area matches the drawn size.
            modifier.triStateToggleable(
                state = state,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.Checkbox,
                onClick = onToggle
            ).interactionEffect(interactionSource, enabled)
        } else {
            modifier
        }

    val sizeModifier = size.let { drawSize ->
        toggleModifier.size(drawSize)
    }

    // Only On counts as checked, so an Indeterminate state passed in directly is drawn as
    // unchecked.
    drawCheckboxContent(
        checkColorProducer = checkColorProducer,
        circleStrokeColorProducer = circleStrokeColorProducer,
        checked = state == ToggleableState.On,
        modifier = sizeModifier,
        enabled = enabled
    )
}
