/*
 * Captures every argument of one EffectUtils.unlockAnimation call so the call can run later as a
 * Compose function of a Composer and a changed-flags integer. The constructor only stores values.
 * Invoke recomputes the four changed-flag words through RecomposeScopeImplKt.updateChangedFlags
 * and passes them, the supplied Composer and all stored values to EffectUtils.unlockAnimation in
 * the same order. Every field is final, so each invocation passes identical stored arguments; only
 * the Composer can differ.
 */
package briralia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.samsung.systemui.briralia.domain.entity.animation.AnimationInterpolator;
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Implements Function2 so a caller can run it with a Composer and an Integer; the value it returns
 * is always Unit.INSTANCE.
 */
public final class AnimationContentLambda implements Function2 {

    public final UnlockAnimationType animationType;
    public final SlideOptions transitionState;
    public final FadeOptions background;
    public final ExpandOptions colors;
    public final WaveOptions typography;
    public final MosaicOptions shapes;
    public final RippleOptions spacing;
    public final CircleOptions elevation;
    public final AlphaState density;
    public final PaintAnimationState focusManager;
    public final GlitchOptions clock;
    public final SwirlAnimationState motion;
    /**
     * A primitive float copied at construction, so later changes to the caller's variable are not
     * seen by invoke.
     */
    public final float progress;
    public final AnimationInterpolator interpolator;
    public final UnlockAnimationViewModel contentPadding;
    /**
     * The seventeen Function1 callbacks from onDrag through onReset go to
     * EffectUtils.unlockAnimation in this declaration order, and that order must match its
     * parameter list if a callback is added or moved.
     */
    public final Function1 onDrag;
    public final Function1 onDragEnd;
    public final Function1 onSwipe;
    public final Function1 onTap;
    public final Function1 onLongPress;
    public final Function1 onScroll;
    public final Function1 onFling;
    public final Function1 onResize;
    public final Function1 onSelect;
    public final Function1 onFocus;
    public final Function1 onHover;
    public final Function1 onEnter;
    public final Function1 onExit;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function1 onToggle;
    public final Function1 onReset;
    public final Function4 contentSlot;
    public final Function0 onSubmit;
    public final Modifier modifier;
    public final boolean visible;
    /**
     * Four changed-flag words, each passed through updateChangedFlags on every invoke before being
     * forwarded.
     */
    public final int changedFlags0;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    /**
     * Two further flag words that are forwarded as stored, without going through
     * updateChangedFlags.
     */
    public final int extraFlags0;
    public final int extraFlags1;

    /**
     * Assigns each argument to the field of the same name and nothing more; no argument is
     * checked, so a null is stored and later forwarded as is.
     */
    public AnimationContentLambda(UnlockAnimationType animationType, SlideOptions transitionState,
            FadeOptions background, ExpandOptions colors, WaveOptions typography,
            MosaicOptions shapes, RippleOptions spacing, CircleOptions elevation,
            AlphaState density, PaintAnimationState focusManager, GlitchOptions clock,
            SwirlAnimationState motion, float progress, AnimationInterpolator interpolator,
            UnlockAnimationViewModel contentPadding, Function1 onDrag, Function1 onDragEnd, Function1 onSwipe,
            Function1 onTap, Function1 onLongPress, Function1 onScroll, Function1 onFling, Function1 onResize,
            Function1 onSelect, Function1 onFocus, Function1 onHover, Function1 onEnter, Function1 onExit,
            Function1 onOpen, Function1 onClose, Function1 onToggle, Function1 onReset,
            Function4 contentSlot, Function0 onSubmit, Modifier modifier, boolean visible,
            int changedFlags0, int changedFlags1, int changedFlags2, int changedFlags3,
            int extraFlags0, int extraFlags1) {
        this.animationType = animationType;
        this.transitionState = transitionState;
        this.background = background;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.spacing = spacing;
        this.elevation = elevation;
        this.density = density;
        this.focusManager = focusManager;
        this.clock = clock;
        this.motion = motion;
        this.progress = progress;
        this.interpolator = interpolator;
        this.contentPadding = contentPadding;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onScroll = onScroll;
        this.onFling = onFling;
        this.onResize = onResize;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.onHover = onHover;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onToggle = onToggle;
        this.onReset = onReset;
        this.contentSlot = contentSlot;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.visible = visible;
        this.changedFlags0 = changedFlags0;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.extraFlags0 = extraFlags0;
        this.extraFlags1 = extraFlags1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Only the first word is ORed with 1 before the update, so a stored changedFlags0 of 4
        // enters updateChangedFlags as 5, while the other three words enter exactly as stored.
        int changed0 = RecomposeScopeImplKt.updateChangedFlags(changedFlags0 | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags3);
        // Arguments follow constructor order, with the Composer and the four updated words placed
        // after visible and before the two extra flag words.
        EffectUtils.unlockAnimation(
                animationType, transitionState, background, colors, typography, shapes,
                spacing, elevation, density, focusManager, clock, motion,
                progress, interpolator, contentPadding,
                onDrag, onDragEnd, onSwipe, onTap, onLongPress, onScroll, onFling,
                onResize, onSelect, onFocus, onHover, onEnter, onExit,
                onOpen, onClose, onToggle, onReset,
                contentSlot, onSubmit, modifier, visible,
                composer, changed0, changed1, changed2, changed3,
                extraFlags0, extraFlags1);
        // Returns Unit.INSTANCE whatever the unlockAnimation call produces.
        return Unit.INSTANCE;
    }
}
