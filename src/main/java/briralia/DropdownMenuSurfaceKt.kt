/*
 * Composable that hands scroll state, modifier and content unchanged to surfaceContent, which
 * decides how the surface is drawn.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DropdownMenuSurface(
    scrollState: ScrollState,
    modifier: Modifier,
    content: @Composable () -> Unit,
    surfaceContent: SurfaceContent
) {
    surfaceContent.Content(scrollState, modifier, content)
}
