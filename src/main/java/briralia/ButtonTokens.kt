package briralia

import androidx.compose.ui.unit.Dp

/**
 * Control colours (packed Compose colours) and sizes; the first two are the scrollbar thumb
 * colours that ScrollbarToken keys read. Unset sizes are Dp.Unspecified.
 */
class ButtonTokens(
    val scrollbarThumbActivate: Long,
    val scrollbarThumbInActivate: Long,
    val rippleColor: Long,
    val primaryTextColor: Long,
    val secondaryTextColor: Long,
    val accentColor: Long,
    val primaryVariant: Long,
    val controlHighlight: Long,
    val outlineColor: Long,
    val minWidth: Dp,
    val minHeight: Dp,
    val maxWidth: Dp,
    val cornerRadius: Dp,
    val outlineWidth: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val iconSize: Dp,
    val iconPadding: Dp,
    val elevation: Dp,
    val pressedElevation: Dp,
    val disabledElevation: Dp,
    val contentSpacing: Dp,
)
