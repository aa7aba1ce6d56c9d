/*
 * Captures every argument of a menu item composable so it can be replayed as a Function2 of
 * Composer and changed flags. Kind 0 forwards the thirteen captured values to MenuKt.t, and any
 * other kind forwards them to MenuKt.s, in the same argument order in both cases.
 */
package briralia;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MenuLambda
implements Function2 {
    public final int kind;
    public final PaddingValues contentPadding;
    public final Function2 content;
    public final Function2 label;
    public final Function2 trailing;
    /**
     * The enabled, selected, hovered and focused flags are fixed values captured at construction
     * and are not read from live state when invoke runs.
     */
    public final boolean enabled;
    public final MenuItemColors colors;
    public final boolean isSelected;
    public final boolean isHovered;
    public final boolean isFocused;
    public final FiniteAnimationSpec fadeSpec;
    public final FiniteAnimationSpec sizeSpec;
    public final Function2 leadingContent;
    public final Function2 trailingContent;

    /**
     * Kind comes last in the parameter list; every other parameter is stored as given and read
     * only in invoke.
     */
    public MenuLambda(PaddingValues contentPadding, Function2 content, Function2 label, Function2 trailing, boolean enabled, MenuItemColors colors, boolean isSelected, boolean isHovered, boolean isFocused, FiniteAnimationSpec fadeSpec, FiniteAnimationSpec sizeSpec, Function2 leadingContent, Function2 trailingContent, int kind) {
        this.kind = kind;
        this.contentPadding = contentPadding;
        this.content = content;
        this.label = label;
        this.trailing = trailing;
        this.enabled = enabled;
        this.colors = colors;
        this.isSelected = isSelected;
        this.isHovered = isHovered;
        this.isFocused = isFocused;
        this.fadeSpec = fadeSpec;
        this.sizeSpec = sizeSpec;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The switch has only case 0, so every other kind falls out of it to the MenuKt.s call
        // below.
        switch (this.kind) {
            case 0: {
                // The Composer and the Integer flags arrive untyped and are cast here; an argument
                // of the wrong type throws ClassCastException.
                return MenuKt.t(this.contentPadding, this.content, this.label, this.trailing, this.enabled, this.colors, this.isSelected, this.isHovered, this.isFocused, this.fadeSpec, this.sizeSpec, this.leadingContent, this.trailingContent, (Composer)object, (Integer)object2);
            }
        }
        return MenuKt.s(this.contentPadding, this.content, this.label, this.trailing, this.enabled, this.colors, this.isSelected, this.isHovered, this.isFocused, this.fadeSpec, this.sizeSpec, this.leadingContent, this.trailingContent, (Composer)object, (Integer)object2);
    }
}
