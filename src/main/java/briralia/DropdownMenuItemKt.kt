/*
 * Builds one dropdown menu row that holds the caller's text and an optional trailing slot. The
 * row's modifier chain sets a minimum size, handles clicks and adds the recoil effect, then
 * applies content padding and finally the caller's modifier. Clicks and recoil share one
 * interaction source, so the press seen by clickable drives the recoil. The text style comes from
 * the menuItemTextStyle token, looked up in the current LocalTypography.
 */
package briralia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun SeslDropdownMenuItemContent(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    trailing: (@Composable () -> Unit)?,
    enabled: Boolean,
    colors: ScrollState2,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
) {
    val defaultInteraction = interactionSource
    // Order matters: sizeIn, clickable and seslRecoil come before padding, so the touch and recoil
    // area includes the content padding. The caller's modifier is chained after padding, so it
    // acts inside the padded area and cannot shrink the clickable bounds.
    val mod = Modifier
        .sizeIn(
            minWidth = menuItemMinWidth,
            minHeight = menuItemMinHeight,
        )
        .clickable(
            interactionSource = defaultInteraction,
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
        .seslRecoil(
            interactionSource = defaultInteraction,
            shape = RectangleShape,
            drawStyle = defaultStyle.properties,
            focusedContainerColor = Color.Unspecified,
            enabled = enabled,
        )
        .padding(contentPadding)
        .then(modifier)

    val typography = LocalTypography.current
    // There is no else branch, so this when must cover every TypographyToken, and a new token will
    // not compile until it gets a branch here.
    val textStyle = when (menuItemTextStyle) {
        TypographyToken.HeadlineXlBold -> typography.headlineXlBold
        TypographyToken.HeadlineXlSemiBold -> typography.headlineXlSemiBold
        TypographyToken.HeadlineLg -> typography.headlineLg
        TypographyToken.HeadlineMd -> typography.headlineMd
        TypographyToken.HeadlineSmBold -> typography.headlineSmBold
        TypographyToken.TitleLgBold -> typography.titleLgBold
        TypographyToken.TitleMd -> typography.titleMd
        TypographyToken.TitleSm -> typography.titleSm
        TypographyToken.TitleXs -> typography.titleXs
        TypographyToken.BodyXlSemiBold -> typography.bodyXlSemiBold
        TypographyToken.BodyLgRegular -> typography.bodyLgRegular
        TypographyToken.BodyLgSemiBold -> typography.bodyLgSemiBold
        TypographyToken.BodyMdRegular -> typography.bodyMdRegular
        TypographyToken.BodyMdSemiBold -> typography.bodyMdSemiBold
        TypographyToken.BodySmRegular -> typography.bodySmRegular
        TypographyToken.BodyXsRegular -> typography.bodyXsRegular
        TypographyToken.Body2XsRegular -> typography.body2XsRegular
        TypographyToken.Body3Xs -> typography.body3Xs
    }

    Row(
        modifier = mod,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Text and trailing share the provided style and sit side by side, start-aligned. A null
        // trailing adds nothing, so only the text is drawn.
        ProvideTextStyle(textStyle) {
            text()
            trailing?.invoke()
        }
    }
}
