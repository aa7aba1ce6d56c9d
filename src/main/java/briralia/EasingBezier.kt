/*
 * Hands out EasingDefaults.standardEasing on every get(), whatever the kind.
 */
package briralia

import androidx.compose.animation.core.CubicBezierEasing
import dagger.internal.Factory

/**
 * Provides the shared bezier easing curve (kind 1: the standard one).
 */
class EasingBezier(val kind: Int) : Factory<CubicBezierEasing> {
    override fun get(): CubicBezierEasing = EasingDefaults.standardEasing
}
