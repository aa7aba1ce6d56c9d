/*
 * A dropdown surface that draws its content inside a shadow layout. The shadow's elevation is the
 * default dropdown elevation scaled by the current value of the alpha function. Equality and
 * hashing depend only on that function.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class RegularDropdownSurface(val alpha: () -> Float) : SeslDropdownMenuSurface {
    @Composable
    override fun renderSurface(
        scrollState: ScrollState,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) {
        val backgroundShape = SeslDropdownDefaults.getBackgroundShape()
        val elevation = SeslDropdownDefaults.shadowElevation
        // Shadow elevation scales with the current alpha
        SeslShadowLayout.shadowContent(
            backgroundShape,
            Dp(this.alpha.invoke() * elevation.value),
            null,
            rememberComposableLambda(
                -1142554947,
                true,
                SurfaceContentLambda(6, modifier, this, backgroundShape, content)
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegularDropdownSurface) return false
        return this.alpha == other.alpha
    }

    override fun hashCode(): Int {
        return this.alpha.hashCode()
    }

    override fun toString(): String {
        return "Regular(alpha=${this.alpha})"
    }
}
