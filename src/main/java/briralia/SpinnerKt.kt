/*
 * Builds a spinner from a clickable row that shows the selected item's text and a trailing arrow,
 * plus a dropdown listing all items. The expanded state belongs to the caller: clicking the row
 * asks for the opposite of expanded, and dismissing the menu asks for false. SeslSpinner creates
 * one interaction source and shares it between the click handling and the touch-down handler. The
 * menu body is SpinnerMenuContent, which receives the items, the selection and both callbacks.
 * SeslSpinnerText picks enabled or disabled colors from SeslSpinnerColors.
 */
package briralia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Makes color the LocalContentColor for everything composed inside content.
 */
@Composable
public fun Decoration(color: Color, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides color, content = content)
}


/**
 * Because expanded is passed straight through, the menu opens only if the caller feeds the
 * requested value back in. A selectedIndex outside menus throws when menus[it] is read.
 */
@Composable
public fun SeslSpinner(
    menus: List<BasicText>,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier,
    colors: SeslSpinnerColors,
    enabled: Boolean,
    selectedIndex: Int?,
    onItemSelected: (Int) -> Unit,
    placeholder: String
) {
    Box(modifier) {
        // Remembered so that the same source survives recomposition and is used by both clickable
        // and withTouchDownHandler.
        val interactionSource = remember { MutableInteractionSource() }
        // Falls back to the placeholder when nothing is selected or the selected item has no text.
        val text = selectedIndex?.let { menus[it].text } ?: placeholder
        // Each click requests !expanded; for example, a click while closed calls
        // onExpandedChange(true). The ripple uses the default shape and rippleColor().
        SeslSpinnerText(
            text,
            CommonUtils.withTouchDownHandler(
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = spinnerRipple(RippleStyle.Default.shape, rippleColor(), null, 10),
                    enabled = enabled,
                    onClick = { onExpandedChange(!expanded) }
                ),
                interactionSource,
                enabled
            ),
            enabled,
            colors = colors
        )
        // The dropdown itself gets a plain Modifier, while the spinner's outer modifier is handed
        // to SpinnerMenuContent.
        SeslSpinnerDropdownMenu(
            expanded,
            { onExpandedChange(false) },
            Modifier,
            rememberComposableLambda(
                -1145565917,
                true,
                SpinnerMenuContent(menus, modifier, selectedIndex, onItemSelected, onExpandedChange)
            )
        )
    }
}


/**
 * Forwards to SeslDropdownMenu with 0L and nulls for its remaining parameters and passes content
 * unchanged.
 */
@Composable
public fun SeslSpinnerDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    content: (Any?, Any?, Composer, Int) -> Any?
) {
    SeslDropdownMenu(expanded, onDismissRequest, modifier, 0L, null, null, null, content)
}


@Composable
public fun SeslSpinnerText(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    fontSize: TextUnit = TextUnit.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
    colors: SeslSpinnerColors
) {
    // The row is at least 48dp tall, with 24dp of padding at the start and 14dp at the end.
    Row(
        modifier = modifier.heightIn(min = 48.dp).padding(start = 24.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The color follows enabled; for example, enabled = false yields disabledTextColor here
        // and disabledTrailingIconColor for the icon.
        val textColor = rememberUpdatedState(if (enabled) colors.textColor else colors.disabledTextColor).value
        val trailingIconColor = rememberUpdatedState(
            if (enabled) colors.trailingIconColor else colors.disabledTrailingIconColor
        ).value
        // Long text is kept to one line and ellipsized, leaving 6dp before the arrow icon.
        Text(
            text,
            Modifier.padding(end = 6.dp),
            color = textColor,
            fontSize = fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
        SpinnerDecorations.Default.Icon(trailingIconColor, SpinnerIcons.arrow)
    }
}
