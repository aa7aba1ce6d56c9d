/*
 * Re-invokes EffectUtils.LockScreenWallpaper with the progress, modifier and flags captured at
 * construction, acting as a (Composer, Integer) function that Compose can call again.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierLambda(float progress, Modifier modifier, int changedFlags, int defaultFlags) {
        this.progress = progress;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming Integer is only unboxed and otherwise ignored. The stored changed flags,
        // with the lowest bit set and passed through updateChangedFlags, are used instead, while
        // defaultFlags goes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EffectUtils.LockScreenWallpaper(this.progress, this.modifier, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
