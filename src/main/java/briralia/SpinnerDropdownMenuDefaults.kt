/*
 * Supplies a spinner dropdown's trailing arrow image and its default colors. TrailingIcon loads
 * one of two drawables chosen by BasicTheme.LocalDarkMode and tints it with LocalContentColor.
 * colors() builds a SpinnerDropdownMenuColors from the two BindingAdapters colors and stores it on
 * the current color scheme, so later calls return that same object.
 */
package briralia

import androidx.appcompat.R
import androidx.compose.foundation.Image
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext

object SpinnerDropdownMenuDefaults {

    @Composable
    fun TrailingIcon() {
        val context = LocalContext.current
        // The tint filter recolors the drawable, so the arrow follows whatever content color the
        // enclosing layout provides.
        Image(
            painter = loadPainter(
                context,
                if (!BasicTheme.LocalDarkMode.current) {
                    R.drawable.sesl_spinner_mtrl_am_alpha_light
                } else {
                    R.drawable.sesl_spinner_mtrl_am_alpha_dark
                },
            ),
            contentDescription = "",
            modifier = Modifier,
            colorFilter = ColorFilter.tint(
                color = LocalContentColor.current,
            ),
        )
    }

    @Composable
    fun colors(): SpinnerDropdownMenuColors {
        var colors = ThemeColors.LocalColorScheme.current.darkShape
        // Created once and cached on the current color scheme
        if (colors == null) {
            // The focused trailing icon and the highlight reuse the primary and secondary colors
            // at 40% alpha. Once stored, the object is returned as is, so later changes to the
            // BindingAdapters colors do not show while darkShape stays non-null.
            colors =
                SpinnerDropdownMenuColors(
                    containerColor =
                        BindingAdapters.primaryColor,
                    focusedTrailingIconColor =
                        BindingAdapters.primaryColor.copy(
                            alpha = 0.4f,
                        ),
                    overflowIconColor =
                        BindingAdapters.secondaryColor,
                    highlightColor =
                        BindingAdapters.secondaryColor.copy(
                            alpha = 0.4f,
                        ),
                )
            ThemeColors.LocalColorScheme.current.darkShape = colors
        }
        return colors
    }
}
