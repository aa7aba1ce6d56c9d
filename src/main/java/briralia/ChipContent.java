/*
 * Holds every argument of one composable call and replays it when Compose invokes it with a
 * Composer and a boxed changed-flags Integer. Kind 0 calls ChipKt.I, kind 1 calls ChipKt.D, and
 * any other kind calls MenuKt.b. Three Object-typed fields are shared between the chip and
 * menu-item shapes, and invoke casts them to match the branch, so the kind must agree with the
 * constructor that filled them.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 and 1 are the chip targets, and anything else is the
     * menu item target.
     */
    public final int kind;
    public final int changedFlags2;
    public final int changedFlags3;
    public final Shape shape;
    /**
     * Holds a ChipBorder for the chip kinds or a Function2 for the menu item kind.
     */
    public final Object border;
    /**
     * Holds a ChipElevation for the chip kinds or PaddingValues for the menu item kind.
     */
    public final Object elevation;
    public final boolean enabled;
    /**
     * Passed through unchanged, together with changedFlags2 and changedFlags3, as the three
     * trailing int arguments of the target call.
     */
    public final int changedFlags;
    public final Function2 trailingIcon;
    public final Function2 leadingIcon;
    public final Modifier modifier;
    public final Function2 content;
    public final MutableInteractionSource interactionSource;
    /**
     * Holds ChipColors for the chip kinds or MenuItemColors for the menu item kind.
     */
    public final Object colors;
    public final Function0 onClick;

    /**
     * The kind comes from the last int argument. Here it must be 0 or 1, because only the chip
     * branches cast colors, elevation and border back to the chip types stored by this
     * constructor.
     */
    public ChipContent(Function0 function0, Function2 function2, Modifier modifier, boolean z, Function2 function22, Function2 function23, Shape shape, ChipColors chipColors, ChipElevation chipElevation, ChipBorder chipBorder, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.onClick = function0;
        this.content = function2;
        this.modifier = modifier;
        this.enabled = z;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = chipBorder;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    /**
     * Fixes the kind at 2 so that invoke takes the menu branch. The argument order differs from
     * the chip constructor: shape comes before modifier, and enabled comes after the icons.
     */
    public ChipContent(Function0 function0, Function2 function2, Shape shape, Modifier modifier, Function2 function22, Function2 function23, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function2 function24, int i, int i2, int i3) {
        this.kind = 2;
        this.onClick = function0;
        this.content = function2;
        this.shape = shape;
        this.modifier = modifier;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.enabled = z;
        this.colors = menuItemColors;
        this.elevation = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.border = function24;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object v1) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int n = ((Integer) v1).intValue();
                return ChipKt.I(this.onClick, this.content, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, (ChipColors)this.colors, (ChipElevation)this.elevation, (ChipBorder)this.border, this.interactionSource, this.changedFlags, this.changedFlags2, this.changedFlags3, composer2, n);
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                int n = ((Integer) v1).intValue();
                return ChipKt.D(this.onClick, this.content, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, (ChipColors)this.colors, (ChipElevation)this.elevation, (ChipBorder)this.border, this.interactionSource, this.changedFlags, this.changedFlags2, this.changedFlags3, composer3, n);
            }
            default: {
                Composer composer4 = (Composer) composer;
                int n = ((Integer) v1).intValue();
                return MenuKt.b(this.onClick, this.content, this.shape, this.modifier, this.leadingIcon, this.trailingIcon, this.enabled, (MenuItemColors)this.colors, (PaddingValues)this.elevation, this.interactionSource, (Function2)this.border, this.changedFlags, this.changedFlags2, this.changedFlags3, composer4, n);
            }
        }
    }
}
