/*
 * Captures every argument of a lazy staggered grid call so Compose can replay it with a fresh
 * Composer and flags. The first constructor sets kind 0, takes a vertical arrangement and leads to
 * helper f. The second sets kind 1, takes a horizontal arrangement and leads to helper b, with
 * spacing placed before the arrangement. Both arrangements share one Object field, so kind alone
 * decides which cast invoke applies.
 */
package briralia;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridLambda implements Function2 {
    /**
     * Holds an Arrangement.Vertical for kind 0 or an Arrangement.Horizontal for kind 1; invoke
     * casts by kind.
     */
    public final Object arrangement;
    /**
     * changed and changedFlags are fixed at construction and forwarded unchanged next to the fresh
     * flags taken from the second argument.
     */
    public final int changed;
    public final int changedFlags;
    public final Function1 content;
    public final PaddingValues contentPadding;
    public final StaggeredGridCells columns;
    public final Modifier modifier;
    public final boolean reverseLayout;
    public final int kind;
    public final LazyStaggeredGridState state;
    public final boolean userScrollEnabled;
    public final float spacing;
    public final FlingBehavior flingBehavior;

    /**
     * Vertical variant: kind 0.
     */
    public StaggeredGridLambda(StaggeredGridCells columns, Modifier modifier, LazyStaggeredGridState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical arrangement, float spacing, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int changedFlags) {
        this.kind = 0;
        this.columns = columns;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object composerObj = first;
        Object changedObj = second;
        switch (this.kind) {
            case 0:
                // Argument order for f puts the arrangement before spacing.
                return LazyStaggeredGridDslKt.f(columns, modifier, state, contentPadding, reverseLayout, (Arrangement.Vertical) arrangement, spacing, flingBehavior, userScrollEnabled, content, changed, changedFlags, (Composer) composerObj, ((Integer) changedObj).intValue());
            default:
                // Argument order for b puts spacing before the arrangement, matching the kind 1
                // constructor.
                return LazyStaggeredGridDslKt.b(columns, modifier, state, contentPadding, reverseLayout, spacing, (Arrangement.Horizontal) arrangement, flingBehavior, userScrollEnabled, content, changed, changedFlags, (Composer) composerObj, ((Integer) changedObj).intValue());
        }
    }

    /**
     * Horizontal variant: kind 1, with spacing listed before the arrangement.
     */
    public StaggeredGridLambda(StaggeredGridCells columns, Modifier modifier, LazyStaggeredGridState state, PaddingValues contentPadding, boolean reverseLayout, float spacing, Arrangement.Horizontal arrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int changedFlags) {
        this.kind = 1;
        this.columns = columns;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
