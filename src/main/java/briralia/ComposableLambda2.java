/*
 * Captures every argument of a dropdown menu item composable so Compose can call it again later as
 * a (Composer, Integer) function. The kind chosen at construction decides whether invoke re-enters
 * MenuItemComposables.dropdownMenuItemWithColors or
 * MenuItemContentComposables.DropdownMenuItemContent. Both receive the same captured values in the
 * same order.
 */
package briralia;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final int kind;
    public final Function2 content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function2 trailingContent;
    public final boolean enabled;
    public final ScrollState2 colors;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * Change flags from the original call; invoke uses these instead of the Integer passed to it.
     */
    public final int changedFlags;

    public ComposableLambda2(Function2 content, Function0 onClick, Modifier modifier, Function2 trailingContent, boolean enabled, ScrollState2 colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Kind 0 goes to the WithColors variant, any other kind to the Content variant.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The incoming Integer is only unboxed, so a null second argument throws
                // NullPointerException. The stored flags get their lowest bit set and pass through
                // RecomposeScopeImplKt.updateChangedFlags, and that result is what the composable
                // receives.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MenuItemComposables.dropdownMenuItemWithColors(this.content, this.onClick, this.modifier, this.trailingContent, this.enabled, this.colors, this.contentPadding, this.interactionSource, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MenuItemContentComposables.DropdownMenuItemContent(this.content, this.onClick, this.modifier, this.trailingContent, this.enabled, this.colors, this.contentPadding, this.interactionSource, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
