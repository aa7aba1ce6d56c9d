/*
 * When isDark is true, draws a padded, shaped background behind the button content; otherwise it
 * only sets the text color to the container color. In the background case, the content color is
 * picked from the container's luminance and the dark-mode local unless the caller supplies one,
 * and the result reaches the content through LocalContentColor.
 */
package briralia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.core.graphics.ColorUtils

@Composable
public fun SeslShowButtonBackground(modifier: Modifier = Modifier, containerColor: Color, contentColor: Color = Color.Unspecified, shape: Shape = SeslShapes.cornerShape(SpacingTokens.largeSpacing), isDark: Boolean = LocalShowButtonBackground.current, content: @Composable () -> Unit) {
    if (isDark) {
        val brightness = ColorUtils.calculateLuminance(containerColor.toArgb())
        // Pick a readable content color against the container when none is given.
        val actualContentColor = if (contentColor == Color.Unspecified || contentColor == Color.Transparent) {
            // In dark mode, a luminance of 0.25 or less picks the first color and anything
            // brighter picks the second. In light mode, only a luminance above 0.8 picks the
            // second, so a luminance of 0.5 picks the first.
            if (LocalDarkMode.current && brightness in 0.0..0.25) {
                Color(4294638335)
            } else if (LocalDarkMode.current) {
                Color(4280624424)
            } else if (brightness > 0.8f) {
                Color(4280624424)
            } else {
                Color(4294638335)
            }
        } else {
            contentColor
        }
        val contentPadding = PaddingValues(SpacingTokens.smallSpacing, SpacingTokens.mediumSpacing)
        val density = LocalDensity.current
        // The drawer is rebuilt only when the padding, shape, density or container color changes,
        // not on every recomposition.
        Box(modifier = modifier.drawBehind(remember(contentPadding, shape, density, containerColor) {
            ButtonBackgroundDrawer(contentPadding, shape, density, containerColor)
        })) {
            CompositionLocalProvider(
                LocalContentColor provides actualContentColor,
                content = content
            )
        }
    } else {
        // No background is drawn in this case; the container color is used as the text color.
        ProvideTextStyle(TextStyle(color = containerColor), content)
    }
}
