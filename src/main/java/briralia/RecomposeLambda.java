/*
 * Re-runs EffectUtils.HomeScreenBackground with the Composer it is given, returning Unit.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final /* synthetic */ int $changed;

    public RecomposeLambda(int i) {
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or unboxing throws ClassCastException; its value
        // is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into $changed before updateChangedFlags, the flag for a forced
        // recomposition.
        EffectUtils.HomeScreenBackground(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
