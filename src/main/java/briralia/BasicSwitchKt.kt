/*
 * Renders a switch from caller-supplied track and thumb content, sliding the thumb sideways by an
 * animated progress where 0 means unchecked and 1 checked. Toggle semantics, horizontal drag and
 * tap all report through onChecked, which calls settings.onToggle and onCheckedChange only when
 * the value differs from checked. The measure policy writes the thumb's travel into thumbPos,
 * which the drag handlers use to turn pixels into progress. An effect keyed on checked moves the
 * thumb to the matching end, unless a drag already did, and plays haptic feedback on each later
 * change.
 */
package briralia

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun BasicSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier,
    thumbContent: @Composable (Float) -> Unit,
    trackContent: @Composable (Float) -> Unit,
    interactionSource: MutableInteractionSource?
) {
    // Checked value seen by the last effect run; null until the first run
    val previousChecked = remember { mutableStateOf<Boolean?>(null) }
    val hapticFeedback = LocalHapticFeedback.current
    val settings = LocalToggleSettings.current
    val scope = rememberCoroutineScope()
    // Held in rememberUpdatedState so the long-lived semantics and gesture callbacks always
    // compare against the latest checked and call the latest callbacks.
    val onChecked = rememberUpdatedState { value: Boolean ->
        if (value != checked) {
            settings.onToggle(value)
            onCheckedChange?.invoke(value)
        }
    }
    // Created once from the first checked value; later changes reach it only through moveThumb.
    val anim = remember {
        Animatable(if (checked) 1f else 0f)
    }
    val progress = anim.asState()
    // Set when a drag already changed the value, so the effect skips one thumb move
    val manualStop = remember { mutableStateOf(false) }
    // Horizontal travel of the thumb in pixels, written by the measure policy
    val thumbPos = remember { mutableIntStateOf(0) }
    // Thumb offset in pixels accumulated while dragging
    val dragOffset = remember {
        mutableFloatStateOf(0f)
    }
    // Each call launches a new animateTo in the composition scope; Animatable cancels a running
    // animation, so the latest target wins.
    val moveThumb = rememberUpdatedState { target: Float ->
        if (target != progress.value) {
            scope.launch {
                anim.animateTo(target)
            }
        }
    }
    // With a null onCheckedChange no toggleable, drag or tap handling is attached, so the switch
    // only shows its state.
    var modifier1: Modifier = Modifier
    if (onCheckedChange != null) {
        modifier1 = Modifier.toggleable(
            value = checked,
            enabled = true,
            role = Role.Switch,
            interactionSource = interactionSource,
            onValueChange = { onChecked.value(it) }
        )
    }

    Layout(
        modifier = modifier.then(
            modifier1
        ),
        content = {
            Box(
                Modifier.layoutId(LayoutIds.TRACK).wrapContentSize(),
                Alignment.TopStart
            ) {
                trackContent(progress.value)
            }
            var modifier2: Modifier = Modifier
            if (onCheckedChange != null) {
                // Deltas accumulate in pixels and become progress by dividing by the travel:
                // travel 40 and offset 30 give 0.75, clamped to 0..1. The thumbPos check avoids
                // dividing by zero before measuring or when the thumb is as wide as the track.
                val dragState = rememberDraggableState(onDelta = { du ->
                    dragOffset.floatValue += du
                    if (thumbPos.intValue > 0) {
                        moveThumb.value((dragOffset.floatValue / thumbPos.intValue).coerceIn(0f, 1f))
                    }
                })
                // Drag start seeds the offset from the visible position (progress 1, travel 40
                // gives 40) so the thumb does not jump. On stop, half the travel or more means
                // checked: offset 20 of 40 gives 0.5, so true.
                modifier2 = Modifier.draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    enabled = true,
                    interactionSource = interactionSource,
                    onDragStarted = {
                        dragOffset.floatValue = progress.value * thumbPos.intValue
                    },
                    onDragStopped = {
                        val target = thumbPos.intValue > 0 && dragOffset.floatValue / thumbPos.intValue >= .5f
                        if (target != checked) {
                            // Set before reporting so the effect run for the new checked value
                            // skips its own move, since the line after this block already animates
                            // the thumb.
                            manualStop.value = true
                            onChecked.value(target)
                        }
                        moveThumb.value(if (target) 1f else 0f)
                    },
                ).pointerInput(true, checked) {
                    // Keyed on checked so the gesture block restarts and onTap negates the current
                    // value; presses are emitted to interactionSource by hand, with Cancel when
                    // tryAwaitRelease reports no release.
                    detectTapGestures(
                        onPress = { offset ->
                            val press = PressInteraction.Press(offset)
                            interactionSource?.emit(press)
                            val released = tryAwaitRelease()
                            interactionSource?.emit(
                                if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                            )
                        },
                        onTap = {
                            onChecked.value(!checked)
                        }
                    )
                }
            }
            Box(Modifier.layoutId(LayoutIds.THUMB).wrapContentSize().then(modifier2), Alignment.Center) {
                thumbContent(progress.value)
            }
        },
        measurePolicy = remember(progress) {
            // Both children get the same constraints; the track's width sets the layout width and
            // the taller child sets the height.
            MeasurePolicy { measurables, constraints ->
                val track = measurables.first { it.layoutId == LayoutIds.TRACK }.measure(constraints)
                val thumb = measurables.first { it.layoutId == LayoutIds.THUMB }.measure(constraints)
                val width = track.width
                val height = maxOf(track.height, thumb.height)
                // Thumb travel, written during measure: track 52 and thumb 20 give 32.
                thumbPos.intValue = width - thumb.width

                layout(width, height) {
                    // Progress is read in the placement block, so animation frames re-run
                    // placement; progress 0.5 with travel 32 puts the thumb at x 16.
                    val x = (thumbPos.intValue * progress.value).roundToInt()
                    track.placeRelative(0, (height - track.height) / 2)
                    thumb.placeRelative(x, (height - thumb.height) / 2)
                }
            }
        }
    )

    // previousChecked is null on the first run, so the initial composition plays no haptic
    // feedback.
    LaunchedEffect(checked) {
        val previous = previousChecked.value
        previousChecked.value = checked
        if (manualStop.value) {
            manualStop.value = false
        } else {
            moveThumb.value(if (checked) 1f else 0f)
        }
        if (previous != null && previous != checked) {
            hapticFeedback.performHapticFeedback(
                HapticFeedbackType.LongPress
            )
        }
    }
}
