/*
 * Draws a dropdown menu's container: a Material 3 Surface sized to its content's intrinsic minimum
 * width and height. It is filled and shaped from the dropdown defaults, outlined with the border
 * color token, and given no shadow.
 */
package briralia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

class DropdownBorderSurface(
    val alpha: () -> Float,
) : SurfaceContent {

    @Composable
    override fun render(scrollState: ScrollState, modifier: Modifier, content: @Composable () -> Unit) {
        // The graphics layer block is remembered with this as key, so recomposition reuses one
        // block per DropdownBorderSurface. The border is fixed at 2 pixels and converted to dp for
        // the current density, so it stays 2 physical pixels on every screen; at density 2.0 it is
        // 1.dp.
        Surface(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .width(IntrinsicSize.Min)
                .graphicsLayer(remember(this) { DispatchFunction(this, 29) }),
            color = SeslDropdownDefaults.getBackgroundColor(),
            shape = SeslDropdownDefaults.getBackgroundShape(),
            shadowElevation = 0.dp,
            border = BorderStroke(
                with(LocalDensity.current) { 2.0f.toDp() },
                toColor(SeslColorToken.BorderColor)),
            content = content)
    }
}
