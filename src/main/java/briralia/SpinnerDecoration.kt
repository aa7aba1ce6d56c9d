/*
 * Sets LocalContentColor for everything content draws; the Long's bits are reused unchanged as the
 * ULong inside Color, with no conversion.
 */
package briralia

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/** Shows content with color (a packed Color value) as its content colour. */
@Composable
fun SpinnerDecoration(color: Long, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), content = content)
}
