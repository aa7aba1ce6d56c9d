/*
 * Builds a switch from two composables. SeslSwitch supplies thumb and track lambdas that close
 * over the caller's colors and interaction source, and hands them to SeslSwitchContent.
 * SeslSwitchContent passes the checked state, callback, modifier and those lambdas on to
 * SeslBasicSwitch. Each lambda takes a checked flag and an enabled flag.
 */
package briralia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun SeslSwitchContent(
    thumb: @Composable (Boolean, Boolean) -> Unit,
    track: @Composable (Boolean, Boolean) -> Unit,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier,
    colors: SeslSwitchColors = seslSwitchColors(),
    interactionSource: MutableInteractionSource,
) {
    // Arguments are positional, so their order must match SeslBasicSwitch's parameters: checked,
    // callback, modifier, thumb, track, then interaction source.
    SeslBasicSwitch(
        checked,
        onCheckedChange,
        modifier,
        { isChecked, isEnabled -> thumb(isChecked, isEnabled) },
        { isChecked, isEnabled -> track(isChecked, isEnabled) },
        interactionSource,
    )
}

/**
 * A null onCheckedChange or null colors is passed straight through. The default interaction source
 * is remembered across recompositions. That same instance reaches both the thumb and
 * SeslBasicSwitch.
 */
@Composable
fun SeslSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SeslSwitchColors?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Colors are handed to the thumb and track; the content itself uses its default colors
    SeslSwitchContent(
        thumb = { isChecked, isEnabled -> SeslSwitchThumb(isChecked, isEnabled, colors, interactionSource) },
        track = { isChecked, isEnabled -> SeslSwitchTrack(isChecked, isEnabled, colors) },
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        interactionSource = interactionSource,
    )
}
