package briralia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

/**
 * Wraps content in a subcompose layout whose measure policy draws the shadow for the given shape
 * and elevation.
 */
@Composable
fun SeslShadow(
    shape: ShadowShape,
    elevation: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The measure policy is rebuilt only when the shape, content or elevation changes.
    val measurePolicy = remember(shape, content, elevation) {
        ShadowMeasurePolicy(shape, content, elevation)
    }
    // Subcomposition lets the policy compose the content during measurement, so the shadow can be
    // sized to it.
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
