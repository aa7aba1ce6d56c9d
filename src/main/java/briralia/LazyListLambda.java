/*
 * Defers a call to one of two LazyDslKt functions until composition supplies a Composer and change
 * flags, keeping every other argument in fields. Kind 0 uses a vertical arrangement with
 * horizontal alignment and calls LazyDslKt.b. Any other kind uses the horizontal pair and calls
 * LazyDslKt.f. All remaining arguments are the same in both branches and pass through in the same
 * order.
 */
package briralia;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int changed1;
    /**
     * Typed as Object because kind 0 needs an Alignment.Horizontal and other kinds an
     * Alignment.Vertical. A mismatch is only caught when invoke casts it, as a ClassCastException.
     */
    public final Object alignment;
    /**
     * Likewise, this must be an Arrangement.Vertical for kind 0 and an Arrangement.Horizontal
     * otherwise.
     */
    public final Object arrangement;
    public final Modifier modifier;
    public final LazyListState lazyListState;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;

    /**
     * The parameter list puts arrangement before alignment. changed and changed1 are the two flag
     * words forwarded right after content.
     */
    public LazyListLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int changed1, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.lazyListState = lazyListState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Only the composer and the unboxed int from changedArg come from the caller; everything else
     * is read from the fields set at construction.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                PaddingValues paddingValues = this.contentPadding;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return LazyDslKt.b(this.modifier, this.lazyListState, paddingValues, this.reverseLayout, (Arrangement.Vertical) this.arrangement, (Alignment.Horizontal) this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.changed1, composer, intValue);
            }
            default: {
                PaddingValues paddingValues = this.contentPadding;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return LazyDslKt.f(this.modifier, this.lazyListState, paddingValues, this.reverseLayout, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.changed1, composer, intValue);
            }
        }
    }
}
