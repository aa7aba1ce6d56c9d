/*
 * Composable body that redraws MosaicEffectView with two stored dp values and a stored Modifier.
 * It forwards the captured flags, with bit 0 forced on, through updateChangedFlags.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda. Any kind draws MosaicEffectView with content as its Modifier.
 */
public final class DialogContentLambda implements Function2 {
    public final float firstDp;
    public final float secondDp;
    public final Object content;
    public final int flags;
    public final int kind;

    public DialogContentLambda(float f, float f2, int i, int i2, Object obj) {
        this.kind = i2;
        this.firstDp = f;
        this.secondDp = f2;
        this.content = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = (Modifier) this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EffectUtils.MosaicEffectView(this.firstDp, this.secondDp, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
