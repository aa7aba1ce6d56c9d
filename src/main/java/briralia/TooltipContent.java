/*
 * Captures the arguments of a tooltip or navigation rail item composable and replays them as a
 * Function2 over a Composer and an Integer. Three constructors fill the same fields and fix kind.
 * invoke casts the untyped fields back according to kind and forwards everything, plus the stored
 * changed and changedDefault ints, to BasicTooltipKt, NavigationRailKt or TooltipKt.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipContent implements Function2 {
    /**
     * 0 is the basic tooltip, 1 the navigation rail item and 2 the material tooltip, and invoke
     * sends every value besides 0 and 1 to TooltipKt.
     */
    public final int kind;
    /**
     * Holds a PopupPositionProvider for kinds 0 and 2 and NavigationRailItemColors for kind 1.
     */
    public final Object provider;
    public final Function2 content;
    /**
     * Holds a TooltipState for kinds 0 and 2 and a MutableInteractionSource for kind 1.
     */
    public final Object state;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * For kind 1, this flag and interactive fill the fifth and seventh arguments of the rail call,
     * on either side of the tooltip content.
     */
    public final boolean focusable;
    public final boolean interactive;
    /**
     * Typed as Function because kinds 0 and 1 store a Function2 and kind 2 stores a Function3, and
     * invoke casts to the matching arity.
     */
    public final Function tooltipContent;
    public final int changed;
    public final int changedDefault;

    /**
     * This constructor has the same arity as the kind 2 one, and Java picks between them by
     * whether the second argument is a Function2 or a Function3.
     */
    public TooltipContent(PopupPositionProvider provider, Function2 content, TooltipState state, Modifier modifier, Function0 onClick, boolean enabled, boolean focusable, boolean interactive, Function2 tooltipContent, int changed, int changedDefault) {
        this.kind = 0;
        this.provider = provider;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.focusable = focusable;
        this.interactive = interactive;
        this.tooltipContent = tooltipContent;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * The second and ninth positions swap roles compared with the kind 0 signature: the Function3
     * goes to tooltipContent and the ninth Function2 goes to content.
     */
    public TooltipContent(PopupPositionProvider provider, Function3 tooltipContent, TooltipState state, Modifier modifier, Function0 onClick, boolean enabled, boolean focusable, boolean interactive, Function2 content, int changed, int changedDefault) {
        this.kind = 2;
        this.provider = provider;
        this.tooltipContent = tooltipContent;
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.focusable = focusable;
        this.interactive = interactive;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    // Navigation rail variant: the provider and state slots hold the item colors and interaction source.
    public TooltipContent(boolean enabled, Function0 onClick, Function2 content, Modifier modifier, boolean focusable, Function2 tooltipContent, boolean interactive, NavigationRailItemColors provider, MutableInteractionSource state, int changed, int changedDefault) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.focusable = focusable;
        this.tooltipContent = tooltipContent;
        this.interactive = interactive;
        this.provider = provider;
        this.state = state;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    PopupPositionProvider provider = (PopupPositionProvider) this.provider;
                    TooltipState state = (TooltipState) this.state;
                    Function2 tooltipContent = (Function2) this.tooltipContent;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Basic tooltip call: content goes second and the Function2 tooltip content
                    // ninth.
                    return BasicTooltipKt.e(provider, content, state, modifier, onClick, enabled, focusable, interactive, tooltipContent, changed, changedDefault, composer, intValue);
                }
            case 1:
                {
                    Function2 tooltipContent = (Function2) this.tooltipContent;
                    NavigationRailItemColors colors = (NavigationRailItemColors) this.provider;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.state;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The rail call leads with enabled and onClick and passes the colors and
                    // interaction source last, before the ints.
                    return NavigationRailKt.m(enabled, onClick, content, modifier, focusable, tooltipContent, interactive, colors, interactionSource, changed, changedDefault, composer, intValue);
                }
            default:
                {
                    PopupPositionProvider provider = (PopupPositionProvider) this.provider;
                    Function3 tooltipContent = (Function3) this.tooltipContent;
                    TooltipState state = (TooltipState) this.state;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The material tooltip call puts the Function3 second and content ninth,
                    // mirroring the kind 2 constructor.
                    return TooltipKt.i(provider, tooltipContent, state, modifier, onClick, enabled, focusable, interactive, content, changed, changedDefault, composer, intValue);
                }
        }
    }
}
