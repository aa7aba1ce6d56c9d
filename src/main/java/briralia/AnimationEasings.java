/*
 * Holds a shared linear easing for Compose animations.
 */
package briralia;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public abstract class AnimationEasings {
    public static final Easing linear = EasingKt.getLinearEasing();
}
