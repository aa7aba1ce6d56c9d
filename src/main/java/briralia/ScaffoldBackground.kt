/*
 * Draws a full-size empty Box whose background comes from a TopAppBarOverlay built from the
 * scaffold padding, a provider and a colour. Background creates the provider once and hands it to
 * BackgroundInner. BackgroundInner memoizes the overlay so it is rebuilt only when one of those
 * three inputs changes.
 */
package briralia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color

/** Full-size background behind the scaffold content. */
object ScaffoldBackground {

    @Composable
    fun Background(
        padding: PaddingValues,
        modifier: Modifier = Modifier,
        color: Color = ThemeColors.localColors.current.roundedCorner,
    ) {
        // Remembered so the same provider instance reaches BackgroundInner on every recomposition,
        // keeping its remember key stable.
        val appBarColorProvider = remember { ThemeProviders(25) }
        BackgroundInner(appBarColorProvider, padding, modifier, color)
    }

    @Composable
    fun BackgroundInner(
        appBarColorProvider: () -> Any?,
        padding: PaddingValues,
        modifier: Modifier,
        color: Color,
    ) {
        val sized = modifier.fillMaxSize()
        val overlay = remember(padding, appBarColorProvider, color) {
            TopAppBarOverlay(padding, appBarColorProvider, color)
        }
        Box(sized.drawBehind(overlay))
    }
}
