/*
 * Composable callback that holds the full argument set of a floating toolbar call and replays it
 * when the Composer invokes it. Both kinds pass every stored field in the same order, followed by
 * the Composer and the caller's changed Integer. Kind 0 goes to FloatingToolbarKt.s and every
 * other kind to FloatingToolbarKt.d, and the target's result is returned unchanged.
 */
package briralia;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.FloatingToolbarColors;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.FloatingToolbarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatingToolbarInvoker implements Function2 {
    public final float height;
    public final boolean expanded;
    /**
     * Supplied as the last constructor argument; only 0 is singled out, and any other value takes
     * the FloatingToolbarKt.d branch.
     */
    public final int kind;
    public final int mask;
    public final Modifier modifier;
    public final FloatingToolbarColors colors;
    public final FiniteAnimationSpec animationSpec;
    public final PaddingValues contentPadding;
    public final FloatingToolbarScrollBehavior scrollBehavior;
    public final Shape shape;
    public final Function2 content;
    public final int spec;
    public final Function3 slot;
    public final int groupIndex;
    /**
     * groupIndex, mask and changedFlags are forwarded as they are after the slot; the invoker
     * neither reads nor changes them.
     */
    public final int changedFlags;
    public final float width;

    /**
     * Arguments are stored in the same order both targets receive them. Any reordering here must
     * be matched in both invoke branches.
     */
    public FloatingToolbarInvoker(boolean expanded, Function2 content, Modifier modifier, FloatingToolbarColors colors, PaddingValues contentPadding, FloatingToolbarScrollBehavior scrollBehavior, Shape shape, int spec, FiniteAnimationSpec animationSpec, float width, float height, Function3 slot, int groupIndex, int mask, int changedFlags, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.scrollBehavior = scrollBehavior;
        this.shape = shape;
        this.spec = spec;
        this.animationSpec = animationSpec;
        this.width = width;
        this.height = height;
        this.slot = slot;
        this.groupIndex = groupIndex;
        this.mask = mask;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer; it is unboxed and passed as the
                // final argument.
                int changed = ((Integer) changedArg).intValue();
                return FloatingToolbarKt.s(this.expanded, this.content, this.modifier, this.colors, this.contentPadding, this.scrollBehavior, this.shape, this.spec, this.animationSpec, this.width, this.height, this.slot, this.groupIndex, this.mask, this.changedFlags, composer, changed);
            default:
                int defaultChanged = ((Integer) changedArg).intValue();
                return FloatingToolbarKt.d(this.expanded, this.content, this.modifier, this.colors, this.contentPadding, this.scrollBehavior, this.shape, this.spec, this.animationSpec, this.width, this.height, this.slot, this.groupIndex, this.mask, this.changedFlags, composer, defaultChanged);
        }
    }
}
