/*
 * Composable body that redraws swirlEffectView with a stored size, enabled flag, interpolator and
 * modifier. Apart from a null check, it ignores the change mask passed at call time and forwards
 * the captured changedFlags instead.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterpolatorContentLambda implements Function2 {
    public final boolean enabled;
    public final AnimationInterpolator interpolator;
    public final Modifier modifier;
    public final int changedFlags;
    public final float sizeDp;

    public InterpolatorContentLambda(float f, boolean z, AnimationInterpolator animationInterpolator, Modifier modifier, int i) {
        this.sizeDp = f;
        this.enabled = z;
        this.interpolator = animationInterpolator;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0 even when changedFlags is 0, so 0 becomes 1 before
        // updateChangedFlags transforms it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        EffectUtils.swirlEffectView(sizeDp, enabled, interpolator, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
