/*
 * Calls one of three EffectUtils composables with the five floats and modifier captured at
 * construction, choosing it by the selector: warpEffectView, drawRippleEffect or GlitchEffectView.
 * Every call returns Unit.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlitchEffectViewUpdater implements Function2 {
    public final int selector;
    public final float p1;
    public final float p2;
    public final float p3;
    public final float p4;
    public final float p5;
    public final Modifier modifier;
    /**
     * Captured change flags; each call passes them through RecomposeScopeImplKt.updateChangedFlags
     * with the lowest bit set by flags | 1.
     */
    public final int flags;

    public GlitchEffectViewUpdater(float f, float f2, float f3, float f4, float f5, Modifier modifier, int i, int i2) {
        this.selector = i2;
        this.p1 = f;
        this.p2 = f2;
        this.p3 = f3;
        this.p4 = f4;
        this.p5 = f5;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The int argument is only cast and null-checked on the line above; its value is
                // ignored and the captured flags are passed instead, with the low bit set.
                EffectUtils.warpEffectView(this.p1, this.p2, this.p3, this.p4, this.p5, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                EffectUtils.drawRippleEffect(this.p1, this.p2, this.p3, this.p4, this.p5, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for selector 2 and any value outside 0 and 1.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                EffectUtils.GlitchEffectView(this.p1, this.p2, this.p3, this.p4, this.p5, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
