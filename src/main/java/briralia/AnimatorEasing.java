/*
 * Compose Easing that maps an animation fraction through one of several helper curves, chosen by
 * kind and given the stored param.
 */
package briralia;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.graphics.res.AnimatorResources_androidKt;

public final class AnimatorEasing implements Easing {
    public final int kind;
    public final float param;

    public AnimatorEasing(float factor, int i) {
        this.kind = i;
        this.param = factor;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        int i = this.kind;
        float f2 = this.param;
        // Kinds 0 to 3 each pick their own helper; any other value, negatives included, falls
        // through to e. Every helper receives param first and the input fraction second.
        if (i == 0) {
            return AnimatorResources_androidKt.c(f2, f);
        }
        if (i == 1) {
            return AnimatorResources_androidKt.g(f2, f);
        }
        if (i == 2) {
            return AnimatorResources_androidKt.d(f2, f);
        }
        if (i == 3) {
            return AnimatorResources_androidKt.f(f2, f);
        }
        return AnimatorResources_androidKt.e(f2, f);
    }
}
