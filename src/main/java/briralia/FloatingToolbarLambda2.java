/*
 * Captures the full argument list of a floating toolbar composable, including its leading,
 * trailing and main content slots, so it can be replayed as a (Composer, Integer) function. Kind 0
 * sends everything to FloatingToolbarKt.g and any other kind to FloatingToolbarKt.r. Each gets the
 * same fourteen captured values plus the composer and change flags of the current call.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.FloatingToolbarColors;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.FloatingToolbarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatingToolbarLambda2 implements Function2 {
    public final int kind;
    public final boolean expanded;
    public final Modifier modifier;
    public final FloatingToolbarColors colors;
    public final PaddingValues contentPadding;
    public final FloatingToolbarScrollBehavior scrollBehavior;
    public final Shape shape;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final float verticalPadding;
    public final float horizontalPadding;
    public final Function3 content;
    public final int changedFlags;
    /**
     * Second word of change flags, passed to the helper right after changedFlags; the two must
     * stay in that order.
     */
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Parameters arrive in the order the helpers take them, with kind last; kind is never
     * forwarded.
     */
    public FloatingToolbarLambda2(boolean expanded, Modifier modifier, FloatingToolbarColors colors, PaddingValues contentPadding, FloatingToolbarScrollBehavior scrollBehavior, Shape shape, Function3 leadingContent, Function3 trailingContent, float verticalPadding, float horizontalPadding, Function3 content, int changedFlags, int changedFlags1, int defaultFlags, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.modifier = modifier;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.scrollBehavior = scrollBehavior;
        this.shape = shape;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Kind is set only in the constructor, so one instance always takes the same branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // The caller's Integer is unboxed and passed on unchanged; a null value throws
                // NullPointerException.
                int intValue = (Integer) changedObject;
                return FloatingToolbarKt.g(this.expanded, this.modifier, this.colors, this.contentPadding, this.scrollBehavior, this.shape, this.leadingContent, this.trailingContent, this.verticalPadding, this.horizontalPadding, this.content, this.changedFlags, this.changedFlags1, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) changedObject;
                return FloatingToolbarKt.r(this.expanded, this.modifier, this.colors, this.contentPadding, this.scrollBehavior, this.shape, this.leadingContent, this.trailingContent, this.verticalPadding, this.horizontalPadding, this.content, this.changedFlags, this.changedFlags1, this.defaultFlags, composer2, intValue2);
        }
    }
}
