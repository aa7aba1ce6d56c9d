/*
 * Restart callback that re-runs ScaffoldBackground.BackgroundInner with the arguments captured at
 * construction, whenever Compose invokes it with a Composer and an int.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {
    public final Function0 $placeholder;
    public final Modifier $scaffoldModifier;
    public final long $tonalElevation;
    public final PaddingValues $paddingValues;
    public final ScaffoldBackground this$0;
    public final int $$changed;

    public PaddedContentLambda(ScaffoldBackground scaffoldBackground, Function0 function0, PaddingValues paddingValues, Modifier modifier, long j, int i) {
        this.this$0 = scaffoldBackground;
        this.$placeholder = function0;
        this.$paddingValues = paddingValues;
        this.$scaffoldModifier = modifier;
        this.$tonalElevation = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument from Compose is ignored and the stored $$changed is used instead.
        // Its lowest bit is set before updateChangedFlags, so a stored 6 goes into
        // updateChangedFlags as 7.
        this.this$0.BackgroundInner(this.$placeholder, this.$paddingValues, this.$scaffoldModifier, this.$tonalElevation, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
