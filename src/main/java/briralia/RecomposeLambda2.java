/*
 * Keeps the arguments of one EffectUtils.waveEffectView call so that the runtime can repeat the
 * call with a fresh Composer. The Integer argument of invoke is ignored.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that re-invokes the composable with its four floats and modifier
public final class RecomposeLambda2 implements Function2 {
    public final float leftPadding;
    public final float topPadding;
    public final float rightPadding;
    public final float bottomPadding;
    public final Modifier modifier;
    public final int changedFlags;

    public RecomposeLambda2(float leftPadding, float topPadding, float rightPadding, float bottomPadding, Modifier modifier, int changedFlags) {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of the changed word is set before updateChangedFlags adjusts it. The stored flags
        // are never modified, so each invoke starts from the same value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EffectUtils.waveEffectView(this.leftPadding, this.topPadding, this.rightPadding, this.bottomPadding, this.modifier, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
