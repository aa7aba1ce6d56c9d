/*
 * Holds two easing curves for the toggle's press animation.
 */
package briralia

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * Easings of the toggle's press keyframes (ComposeLambdaDispatcher 16): the shrink to 0.8 and the
 * spring back to 1.0; the spring back uses the project's standard curve (EasingDefaults).
 */
object KeyframeEasings {
    /**
     * Control points (0.33, 0) and (0.67, 1) make a symmetric ease-in-out: a slow start, a fast
     * middle and a slow end.
     */
    val shrinkEasing: Easing = CubicBezierEasing(0.33f, 0.0f, 0.67f, 1.0f)
    val restoreEasing: Easing = EasingDefaults.standardEasing
}
