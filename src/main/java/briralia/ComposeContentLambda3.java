/*
 * Captures the arguments of one EffectUtils.PhonePreviewFrame call and replays them with the
 * Composer it is invoked with, returning Unit.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator;
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The meaning of each field depends on kind. Kind 1 holds preview-frame arguments, so the casts in
 * invoke must follow the constructor used.
 */
public final class ComposeContentLambda3 implements Function2 {
    /**
     * The only constructor sets kind 1, storing the animation type in content, the marker in
     * arrangement, the callback in verticalAlignment, the interpolator in itemBuilder and the
     * fraction in spacing.
     */
    public final int kind;
    public final Object content;
    public final Object arrangement;
    public final float spacing;
    public final Modifier modifier;
    public final Object itemBuilder;
    public final int changedBits;
    public final int defaultBits;
    public final Object verticalAlignment;

    public ComposeContentLambda3(float fraction, UnlockAnimationType animationType, Marker3 marker, Function0 callback, AnimationInterpolator interpolator, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.spacing = fraction;
        this.content = animationType;
        this.arrangement = marker;
        this.verticalAlignment = callback;
        this.itemBuilder = interpolator;
        this.modifier = modifier;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * The second argument is not read; the flags captured at construction, with bit 0 set, go
     * through updateChangedFlags, and defaultBits is passed unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedBits) {
        switch (this.kind) {
            // Every kind takes this branch, including 1, the only value a constructor sets.
            default: {
                EffectUtils.PhonePreviewFrame(spacing, (UnlockAnimationType) this.content, (Marker3) this.arrangement, (Function0) this.verticalAlignment, (AnimationInterpolator) this.itemBuilder, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
