/*
 * Recomposition callback that calls drawHorizontalLevel again on the captured receiver, with the
 * captured value, flag, index and style. The composer comes from the call. The changed flags are
 * rebuilt from the captured ones instead of the call's second argument. Unit is returned.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {

    public final boolean flag;
    public final int index;
    public final int changed;
    public final LevelSliderStyle setup;
    public final LevelSliderTemplate receiver;
    public final float value;

    public RecomposeWrapper(LevelSliderTemplate receiver, float value, boolean flag, int index, LevelSliderStyle setup, int changed) {
        this.receiver = receiver;
        this.value = value;
        this.flag = flag;
        this.index = index;
        this.setup = setup;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        // Sets the lowest bit and normalizes the flags through updateChangedFlags, as Compose
        // restart lambdas do.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LevelSliderStyle levelSliderStyle = this.setup;
        this.receiver.drawHorizontalLevel(this.value, this.flag, this.index, levelSliderStyle, composer2, n);
        return Unit.INSTANCE;
    }
}
