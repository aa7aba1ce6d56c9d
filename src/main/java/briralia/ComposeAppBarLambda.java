/*
 * Packs the arguments of one of five composable calls into a single Function2, so the call can be
 * made later with a Composer and an Integer of changed flags. Each constructor fills the four
 * generic slots, first to fourth, in the layout its kind expects. invoke casts them back and
 * forwards them, together with modifier, enabled, changed and changedDefault, to the call chosen
 * by kind. The casts happen only in invoke, so a slot holding the wrong type fails there with
 * ClassCastException, not at construction.
 */
package briralia;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeAppBarLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * The meaning of first through fourth depends on kind. For kind 0, first is the
     * AppBarMenuState, second the Shape, third the IconButtonColors and fourth the
     * MutableInteractionSource.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    /**
     * changed and changedDefault are stored at construction and passed unchanged as the two ints
     * just ahead of the Composer argument.
     */
    public final int changed;
    public final boolean enabled;
    public final int changedDefault;

    /**
     * Kind 0 fixes the slot layout that case 0 of invoke reads back.
     */
    public ComposeAppBarLambda(AppBarMenuState appBarMenuState, Modifier modifier, boolean enabled, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, int changed, int changedDefault) {
        this.kind = 0;
        this.first = appBarMenuState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = shape;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 1 keeps the Function0 in second and the CheckboxColors in third.
     */
    public ComposeAppBarLambda(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean enabled, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int changed, int changedDefault) {
        this.kind = 1;
        this.first = toggleableState;
        this.second = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.third = checkboxColors;
        this.fourth = mutableInteractionSource;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Takes kind from the caller. invoke reads this layout for kind 2 (first a String, second
     * ContextMenuColors, third a Function3, fourth a Function0) and for kind 3 (first an
     * ExposedDropdownMenuBoxScope, second a Function0, third a ScrollState, fourth a Function3).
     */
    public ComposeAppBarLambda(Object firstArg, boolean enabled, Object secondArg, Modifier modifier, Object thirdArg, Function function, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.enabled = enabled;
        this.second = secondArg;
        this.modifier = modifier;
        this.third = thirdArg;
        this.fourth = function;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 4 keeps the Function2 in second, but invoke passes it after the interaction source, so
     * the slot order here differs from the argument order.
     */
    public ComposeAppBarLambda(Function0 function0, Modifier modifier, boolean enabled, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int changed, int changedDefault) {
        this.kind = 4;
        this.first = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.second = function2;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                Shape shape = (Shape) this.second;
                IconButtonColors iconButtonColors = (IconButtonColors) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                // changedFlags must be a non-null Integer because it is cast and unboxed, and the
                // same holds in every branch.
                return AppBarDslKt.a((AppBarMenuState) this.first, this.modifier, this.enabled, shape, iconButtonColors, mutableInteractionSource, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                Function0 function0 = (Function0) this.second;
                CheckboxColors checkboxColors = (CheckboxColors) this.third;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.fourth;
                return CheckboxKt.g((ToggleableState) this.first, function0, this.modifier, this.enabled, checkboxColors, mutableInteractionSource2, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 2:
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                Function3 function3 = (Function3) this.third;
                Function0 function02 = (Function0) this.fourth;
                return ContextMenuUiKt.h((String) this.first, this.enabled, contextMenuColors, this.modifier, function3, function02, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 3:
                Function0 function03 = (Function0) this.second;
                ScrollState scrollState = (ScrollState) this.third;
                Function3 function32 = (Function3) this.fourth;
                return ExposedDropdownMenuBoxScope.f((ExposedDropdownMenuBoxScope) this.first, this.enabled, function03, this.modifier, scrollState, function32, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            // Kind 4 and any kind outside 0 to 3 land here, so any other kind passed to the
            // general constructor reaches the IconButtonKt call with its slots cast to this
            // layout.
            default:
                Function0 function04 = (Function0) this.first;
                IconButtonColors iconButtonColors2 = (IconButtonColors) this.third;
                MutableInteractionSource mutableInteractionSource3 = (MutableInteractionSource) this.fourth;
                return IconButtonKt.o(function04, this.modifier, this.enabled, iconButtonColors2, mutableInteractionSource3, (Function2) this.second, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
