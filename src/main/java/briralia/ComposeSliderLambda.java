/*
 * Packages the arguments of one EffectUtils.AnimationTypeSelector call so it can be replayed as a
 * Function2 that takes the Composer. invoke casts each stored field back to the type its slot in
 * that call needs.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class shared by several composables; the meaning of receiver, value and content depends on
 * variant. Any value is treated as the unlock animation selector, and only the dedicated
 * constructor sets 6.
 */
public final class ComposeSliderLambda implements Function2 {
    public final int variant;
    public final Object receiver;
    public final Object value;
    public final Modifier modifier;
    public final Object content;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                // The Composer comes from the first argument and the second is not read. The
                // stored changed flags get bit 1 set before updateChangedFlags, while defaultFlags
                // pass through unchanged. Fields map as value to the animation type, content to
                // the Function1 and receiver to the Function0.
                EffectUtils.AnimationTypeSelector((UnlockAnimationType) this.value, (Function1) this.content, this.modifier, (Function0) this.receiver, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    public ComposeSliderLambda(UnlockAnimationType unlockAnimationType, Function1 function1, Modifier modifier, Function0 function0, boolean z, int i, int i2) {
        this.variant = 6;
        this.value = unlockAnimationType;
        this.content = function1;
        this.modifier = modifier;
        this.receiver = function0;
        this.enabled = z;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
