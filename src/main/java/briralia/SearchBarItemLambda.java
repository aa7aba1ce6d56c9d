/*
 * Defers either a ListItemKt call or one of two SearchBarKt calls until a Composer and change
 * flags arrive through invoke. All three share the same field slots, whose runtime types differ by
 * kind and are restored by casts inside invoke. The constructor without a kind parameter fills the
 * ListItemKt layout and fixes kind 0. The other constructor accepts the kind and serves the
 * SearchBarKt branches.
 */
package briralia;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarItemLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * Holds a PopupProperties for kind 1, a WindowInsets for other non-zero kinds, and a Function2
     * for kind 0.
     */
    public final Object properties;
    /**
     * Holds a SearchBarState in the SearchBarKt kinds and a Function2 in kind 0.
     */
    public final Object state;
    public final Object shape;
    public final Object colors;
    /**
     * Despite its name, holds the ListItemColors in kind 0, a Function3 in kind 1 and a
     * SearchBarScrollBehavior otherwise.
     */
    public final Object scrollBehavior;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    /**
     * kind must be non-zero: with kind 0, invoke would cast the SearchBarState in state to
     * Function2 and throw ClassCastException. Kind 1 needs PopupProperties and a Function3 in
     * properties and scrollBehavior; other kinds need WindowInsets and a SearchBarScrollBehavior.
     */
    public SearchBarItemLambda(SearchBarState searchBarState, Function2 content, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float horizontalSpacing, float verticalSpacing, Object properties, Object scrollBehavior, int changed, int changed1, int kind) {
        this.kind = kind;
        this.state = searchBarState;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = searchBarColors;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.properties = properties;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Here state, shape, colors and properties all hold Function2 lambdas, and the ListItemColors
     * goes into scrollBehavior.
     */
    public SearchBarItemLambda(Function2 content, Modifier modifier, Function2 state, Function2 shape, Function2 colors, Function2 properties, ListItemColors listItemColors, float horizontalSpacing, float verticalSpacing, int changed, int changed1) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.colors = colors;
        this.properties = properties;
        this.scrollBehavior = listItemColors;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Both flag words stored at construction are passed ahead of the composer and the unboxed
     * changedArg, and the callee's result is returned as is.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function2 shape = (Function2) this.shape;
                Function2 colors = (Function2) this.colors;
                Function2 properties = (Function2) this.properties;
                ListItemColors listItemColors = (ListItemColors) this.scrollBehavior;
                return ListItemKt.a(this.content, this.modifier, (Function2) this.state, shape, colors, properties, listItemColors, this.horizontalSpacing, this.verticalSpacing, this.changed, this.changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 1: {
                Shape shape = (Shape) this.shape;
                SearchBarColors searchBarColors = (SearchBarColors) this.colors;
                PopupProperties popupProperties = (PopupProperties) this.properties;
                Function3 function = (Function3) this.scrollBehavior;
                return SearchBarKt.N((SearchBarState) this.state, this.content, this.modifier, shape, searchBarColors, this.horizontalSpacing, this.verticalSpacing, popupProperties, function, this.changed, this.changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            default: {
                Shape shape = (Shape) this.shape;
                SearchBarColors searchBarColors = (SearchBarColors) this.colors;
                WindowInsets windowInsets = (WindowInsets) this.properties;
                SearchBarScrollBehavior searchBarScrollBehavior = (SearchBarScrollBehavior) this.scrollBehavior;
                return SearchBarKt.I((SearchBarState) this.state, this.content, this.modifier, shape, searchBarColors, this.horizontalSpacing, this.verticalSpacing, windowInsets, searchBarScrollBehavior, this.changed, this.changed1, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
        }
    }
}
