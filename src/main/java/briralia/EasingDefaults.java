/*
 * Holds one shared cubic Bezier easing with control points (0.22, 0.25) and (0, 1).
 */
package briralia;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class EasingDefaults {
    public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.22f, 0.25f, 0.0f, 1.0f);
}
