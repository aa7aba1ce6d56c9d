/*
 * Composable lambda that stores every argument of a pager call. When the composer invokes it with
 * the changed flags, it replays them into PagerKt.i for kind 0 or PagerKt.f otherwise. The
 * alignment field holds a horizontal alignment for the first path and a vertical one for the
 * second, and it is cast only at call time. This lets the same pager call run again with identical
 * arguments.
 */
package briralia;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerComposable implements Function2 {
    public final int kind; // 0 = PagerKt.i, other = PagerKt.f
    public final PagerState state;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int beyondBoundsPageCount;
    public final float pageSpacing;
    /**
     * Typed as Object because the two paths need different alignment types. An alignment that does
     * not match the kind only fails, with ClassCastException, when invoke runs.
     */
    public final Object alignment; // Alignment.Horizontal or Alignment.Vertical
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 key;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscrollEffect;
    public final Function4 content;
    /**
     * index1 to index3 are never read here. They are forwarded unchanged as the last three ints
     * before the composer.
     */
    public final int index1;
    public final int index2;
    public final int index3;

    /**
     * kind comes last in the constructor. The other arguments follow the order in which the pager
     * functions take them.
     */
    public PagerComposable(
            PagerState state,
            Modifier modifier,
            PaddingValues contentPadding,
            PageSize pageSize,
            int beyondBoundsPageCount,
            float pageSpacing,
            Object alignment,
            TargetedFlingBehavior flingBehavior,
            boolean userScrollEnabled,
            boolean reverseLayout,
            Function1 key,
            NestedScrollConnection nestedScrollConnection,
            SnapPosition snapPosition,
            OverscrollEffect overscrollEffect,
            Function4 content,
            int index1,
            int index2,
            int index3,
            int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.key = key;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.index1 = index1;
        this.index2 = index2;
        this.index3 = index3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.kind) {
            case 0: {
                // Kind 0 treats the stored alignment as Alignment.Horizontal.
                result = PagerKt.i(this.state, this.modifier, this.contentPadding,
                        this.pageSize, this.beyondBoundsPageCount,
                        this.pageSpacing, (Alignment.Horizontal) this.alignment,
                        this.flingBehavior, this.userScrollEnabled,
                        this.reverseLayout, this.key, this.nestedScrollConnection,
                        this.snapPosition, this.overscrollEffect, this.content,
                        this.index1, this.index2, this.index3, (Composer) composer,
                        ((Integer) changed).intValue());
                break;
            }
            // Every nonzero kind, including negative ones, takes this path and casts the alignment
            // to Alignment.Vertical.
            default: {
                result = PagerKt.f(this.state, this.modifier, this.contentPadding,
                        this.pageSize, this.beyondBoundsPageCount,
                        this.pageSpacing, (Alignment.Vertical) this.alignment,
                        this.flingBehavior, this.userScrollEnabled,
                        this.reverseLayout, this.key, this.nestedScrollConnection,
                        this.snapPosition, this.overscrollEffect, this.content,
                        this.index1, this.index2, this.index3, (Composer) composer,
                        ((Integer) changed).intValue());
                break;
            }
        }

        // The pager function's return value is handed back unchanged as the lambda's result.
        return result;
    }
}
