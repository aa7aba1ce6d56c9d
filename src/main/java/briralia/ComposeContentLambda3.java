package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator;
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The meaning of each field depends on kind. Kind 0 holds button-group arguments and kind 1 holds
 * preview-frame arguments, so the casts in invoke must follow the constructor used.
 */
public final class ComposeContentLambda3 implements Function2 {
    public final int kind;
    public final Object content;
    public final Object arrangement;
    public final float spacing;
    public final Modifier modifier;
    public final Object itemBuilder;
    public final int changedBits;
    public final int defaultBits;
    public final Object verticalAlignment;

    public ComposeContentLambda3(Function3 function3, Modifier modifier, float spaceBetween, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Function1 content, int changedBits, int defaultBits) {
        this.kind = 0;
        this.content = function3;
        this.modifier = modifier;
        this.spacing = spaceBetween;
        this.arrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.itemBuilder = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 1 reuses the fields: spacing holds fraction, content holds animationType, arrangement
     * holds the marker, verticalAlignment holds the callback, and itemBuilder holds the
     * interpolator.
     */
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

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        switch (this.kind) {
            case 0: {
                // Kind 0 passes the incoming changed-flags integer through unchanged.
                return ButtonGroupKt.f((Function3)this.content, this.modifier, this.spacing, (Arrangement.Horizontal)this.arrangement, (Alignment.Vertical)this.verticalAlignment, (Function1)this.itemBuilder, this.changedBits, this.defaultBits, (Composer)composer, (Integer)changedBits);
            }
            default: {
                // Kind 1 ignores the incoming integer and sets bit 0 of the stored changed flags
                // before updateChangedFlags.
                UnlockAnimationComposables.PhonePreviewFrame(spacing, (UnlockAnimationType) this.content, (Marker3) this.arrangement, (Function0) this.verticalAlignment, (AnimationInterpolator) this.itemBuilder, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
