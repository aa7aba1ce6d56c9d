/*
 * Restart lambda serving three composables through shared generic slots: a basic tooltip (variant
 * 0), an icon button (variant 1) and a switch content composable (variant 2). Each constructor
 * writes its arguments into the same fields under its own mapping and fixes the variant, and
 * invoke casts them back accordingly. The tooltip and button variants return what their Material
 * function returns. The switch variant calls SeslSwitchKt.SeslSwitchContent and then returns Unit.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipOrIconButtonLambda implements Function2 {
    public final int variant;
    /**
     * The tooltip's popup position provider, the button's modifier, or the switch's thumb content.
     */
    public final Object providerOrModifier;
    /**
     * Typed as kotlin.Function so one slot can hold the tooltip's Function0 dismiss callback, the
     * button's Function0 click callback, or the switch's Function1 check-change callback.
     */
    public final Function callback;
    /**
     * The enabled flag for the tooltip and the button, or the checked flag for the switch.
     */
    public final boolean enabledOrChecked;
    /**
     * The tooltip state, the button shape, or the switch's track content.
     */
    public final Object stateOrShape;
    /**
     * The tooltip's coroutine scope, the button colors, or the switch modifier.
     */
    public final Object scopeOrColors;
    /**
     * The tooltip's MutableState, the button's interaction source, or the switch colors.
     */
    public final Object holderOrColors;
    /**
     * The content lambda for the tooltip and the button, or the interaction source for the switch.
     */
    public final Object contentOrInteractionSource;
    public final int changedFlags;

    public TooltipOrIconButtonLambda(PopupPositionProvider positionProvider, TooltipState tooltipState, Function0 onDismiss, CoroutineScope coroutineScope, boolean enabled, MutableState mutableState, Function2 content, int changedFlags) {
        this.variant = 0;
        this.providerOrModifier = positionProvider;
        this.stateOrShape = tooltipState;
        this.callback = onDismiss;
        this.scopeOrColors = coroutineScope;
        this.enabledOrChecked = enabled;
        this.holderOrColors = mutableState;
        this.contentOrInteractionSource = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Switch constructor, variant 2. Thumb and track content go into the first two slots, the
     * modifier into scopeOrColors, the colors into holderOrColors and the interaction source into
     * contentOrInteractionSource.
     */
    public TooltipOrIconButtonLambda(Function4 thumbContent, Function4 trackContent, boolean checked, Function1 onCheckedChange, Modifier modifier, SwitchColors2 switchColors, MutableInteractionSource interactionSource, int changedFlags) {
        this.variant = 2;
        this.providerOrModifier = thumbContent;
        this.stateOrShape = trackContent;
        this.enabledOrChecked = checked;
        this.callback = onCheckedChange;
        this.scopeOrColors = modifier;
        this.holderOrColors = switchColors;
        this.contentOrInteractionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Only 0 and 1 are matched exactly. Every other value, not just 2, takes the switch path,
        // which casts slots in the switch layout.
        switch (this.variant) {
            case 0:
                return BasicTooltipKt.c((PopupPositionProvider) this.providerOrModifier, (TooltipState) this.stateOrShape, (Function0) this.callback, (CoroutineScope) this.scopeOrColors, this.enabledOrChecked, (MutableState) this.holderOrColors, (Function2) this.contentOrInteractionSource, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return IconButtonKt.i((Modifier) this.providerOrModifier, (Function0) this.callback, this.enabledOrChecked, (Shape) this.stateOrShape, (IconButtonColors) this.scopeOrColors, (MutableInteractionSource) this.holderOrColors, (Function2) this.contentOrInteractionSource, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                // The changed value is built from the captured flags with the low bit set and
                // passed through updateChangedFlags, rather than taken from invoke's second
                // argument.
                SeslSwitchKt.SeslSwitchContent((Function4) this.providerOrModifier, (Function4) this.stateOrShape, this.enabledOrChecked, (Function1) this.callback, (Modifier) this.scopeOrColors, (SwitchColors2) this.holderOrColors, (MutableInteractionSource) this.contentOrInteractionSource, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Icon button constructor, variant 1. The shape goes to stateOrShape, the colors to
     * scopeOrColors and the interaction source to holderOrColors, so the slot names only partly
     * describe this variant's contents.
     */
    public TooltipOrIconButtonLambda(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource interactionSource, Function2 content, int changedFlags) {
        this.variant = 1;
        this.providerOrModifier = modifier;
        this.callback = onClick;
        this.enabledOrChecked = enabled;
        this.stateOrShape = shape;
        this.scopeOrColors = iconButtonColors;
        this.holderOrColors = interactionSource;
        this.contentOrInteractionSource = content;
        this.changedFlags = changedFlags;
    }
}
