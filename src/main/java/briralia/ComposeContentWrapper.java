/*
 * Captures the arguments of one of four Material or foundation composables and replays them later
 * as a Function2 over a Composer and an Integer. Each constructor fixes kind and spreads its
 * arguments over shared untyped slots. invoke switches on kind, casts the slots back to the types
 * that constructor took, and forwards them with the stored changed and changedDefault ints.
 * Modifier and enabled keep typed fields because all four variants pass them.
 */
package briralia;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentWrapper implements Function2 {
    /**
     * 0 is the button group menu, 1 the context menu area, 2 pull-to-refresh and 3 the slider, and
     * invoke sends any value other than 0, 1 or 2 to the slider branch.
     */
    public final int kind;
    /**
     * Slots primary through quinary change meaning per kind, so read a slot only with the cast
     * that its kind's branch in invoke uses.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object quaternary;
    public final Object quinary;
    /**
     * Both ints pass unchanged to the target call, just before the Composer and the per-call int.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * Pull-to-refresh variant: primary holds the Function0, secondary the state, tertiary the
     * alignment, and quaternary and quinary the two Function3 values in parameter order.
     */
    public ComposeContentWrapper(boolean enabled, Function0 primary, Modifier modifier, PullToRefreshState secondary, Alignment tertiary, Function3 quaternary, Function3 quinary, int changed, int changedDefault) {
        this.kind = 2;
        this.enabled = enabled;
        this.primary = primary;
        this.modifier = modifier;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public ComposeContentWrapper(ButtonGroupDefaults primary, ButtonGroupMenuState secondary, Modifier modifier, boolean enabled, Shape tertiary, IconButtonColors quaternary, MutableInteractionSource quinary, int changed, int changedDefault) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Context menu variant: secondary and quaternary are both Function0 and are told apart only by
     * slot, so passing them in swapped order still compiles.
     */
    public ComposeContentWrapper(ContextMenuState primary, Function0 secondary, Function1 tertiary, Modifier modifier, boolean enabled, Function0 quaternary, Function2 quinary, int changed, int changedDefault) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Stores arguments out of parameter order: the interaction source goes to quinary, as in the
     * button group variant, the first Function3 goes to tertiary and the second to quaternary,
     * which is the order invoke reads them back in.
     */
    public ComposeContentWrapper(SliderState primary, Modifier modifier, boolean enabled, SliderColors secondary, MutableInteractionSource quinary, Function3 tertiary, Function3 quaternary, int changed, int changedDefault) {
        this.kind = 3;
        this.primary = primary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondary = secondary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ButtonGroupDefaults defaults = (ButtonGroupDefaults) this.primary;
                    ButtonGroupMenuState menuState = (ButtonGroupMenuState) this.secondary;
                    Shape shape = (Shape) this.tertiary;
                    IconButtonColors colors = (IconButtonColors) this.quaternary;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.quinary;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Button group call: the slots go out in constructor order, with modifier and
                    // enabled between the menu state and the shape.
                    return ButtonGroupDefaults.e(defaults, menuState, modifier, enabled, shape, colors, interactionSource, changed, changedDefault, composer, intValue);
                }
            case 1:
                {
                    ContextMenuState menuState = (ContextMenuState) this.primary;
                    Function0 onDismiss = (Function0) this.secondary;
                    Function1 contextMenuBuilder = (Function1) this.tertiary;
                    Function0 onOpenMenu = (Function0) this.quaternary;
                    Function2 content = (Function2) this.quinary;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ContextMenuAreaKt.e(menuState, onDismiss, contextMenuBuilder, modifier, enabled, onOpenMenu, content, changed, changedDefault, composer, intValue);
                }
            case 2:
                {
                    Function0 onRefresh = (Function0) this.primary;
                    PullToRefreshState refreshState = (PullToRefreshState) this.secondary;
                    Alignment alignment = (Alignment) this.tertiary;
                    Function3 indicator = (Function3) this.quaternary;
                    Function3 content = (Function3) this.quinary;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Here enabled leads the argument list, while every other branch passes it
                    // right after modifier.
                    return PullToRefreshKt.b(enabled, onRefresh, modifier, refreshState, alignment, indicator, content, changed, changedDefault, composer, intValue);
                }
            default:
                {
                    SliderState sliderState = (SliderState) this.primary;
                    SliderColors colors = (SliderColors) this.secondary;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.quinary;
                    Function3 thumb = (Function3) this.tertiary;
                    Function3 track = (Function3) this.quaternary;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Slider call: the state, modifier, enabled, colors and interaction source go
                    // first, then the two Function3 values from tertiary and quaternary.
                    return SliderKt.D(sliderState, modifier, enabled, colors, interactionSource, thumb, track, changed, changedDefault, composer, intValue);
                }
        }
    }
}
