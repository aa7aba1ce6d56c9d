/*
 * Captures every argument of one EffectUtils.drawSwitchBar call, so the call can be replayed later
 * with a fresh Composer using the same checked state, callback, modifier and indices as the first
 * time.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRecomposeBlock implements Function2 {

    public final int changed;
    public final int defaults;

    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int colorsIndex;
    public final int sizeIndex;

    public SwitchRecomposeBlock(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, int colorsIndex, int sizeIndex, int changed, int defaults) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsIndex = colorsIndex;
        this.sizeIndex = sizeIndex;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is set before the value goes through
        // RecomposeScopeImplKt.updateChangedFlags, while defaults is passed on unchanged.
        EffectUtils.drawSwitchBar(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colorsIndex, this.sizeIndex, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
