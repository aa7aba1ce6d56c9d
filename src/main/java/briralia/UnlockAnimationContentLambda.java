/*
 * Captures every argument of one preview card call so it can be replayed with a new Composer.
 * invoke recomputes the two changed masks and calls EffectUtils.drawPreviewCard with the eleven
 * captured arguments, the Composer and the two masks, then returns Unit.
 */
package briralia;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator;
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes the preview card with its captured arguments.
public final class UnlockAnimationContentLambda implements Function2 {
    public final Animatable animatable;
    public final UnlockAnimationType animationType;
    public final UnlockAnimationViewModel animationState;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final ScrollState scrollState;
    /**
     * index is a boxed Integer and may be null; it is passed on without unboxing, so a null
     * reaches drawPreviewCard as it is.
     */
    public final Integer index;
    public final Function1 onChange;
    public final Function0 onClick;
    public final AnimationInterpolator interpolator;
    /**
     * Both masks are stored exactly as given and only adjusted inside invoke, so each invocation
     * starts from the same captured values.
     */
    public final int changed;
    public final int changed1;

    public UnlockAnimationContentLambda(Animatable animatable, UnlockAnimationType animationType, UnlockAnimationViewModel animationState, boolean enabled, float width, float height, ScrollState scrollState, Integer index,
            Function1 onChange, Function0 onClick, AnimationInterpolator interpolator, int changed, int changed1) {
        this.animatable = animatable;
        this.animationType = animationType;
        this.animationState = animationState;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.scrollState = scrollState;
        this.index = index;
        this.onChange = onChange;
        this.onClick = onClick;
        this.interpolator = interpolator;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0, the force flag in Compose's changed masks, set before
        // updateChangedFlags; for example a captured 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        EffectUtils.drawPreviewCard(this.animatable, this.animationType, this.animationState, this.enabled, this.width, this.height, this.scrollState, this.index, this.onChange, this.onClick, this.interpolator, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
