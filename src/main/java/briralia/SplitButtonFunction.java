/*
 * Captures a split button's container color, shape, padding, layout direction and content, so that
 * a later call with a Composer and an int re-runs a SplitButtonDefaults function with those
 * values. Mode 0 selects SplitButtonDefaults.p and every other mode selects SplitButtonDefaults.d,
 * and both receive the same five captured values followed by the composer and the int.
 */
package briralia;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SplitButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitButtonFunction implements Function2 {
    public final Function3 content;
    public final long containerColor;
    public final PaddingValues contentPadding;
    public final LayoutDirection layoutDirection;
    public final int mode;
    public final Shape shape;

    /**
     * containerColor is a packed Compose color stored as a long. The constructor takes the content
     * lambda last, just before mode.
     */
    public SplitButtonFunction(long containerColor, Shape shape, PaddingValues paddingValues, LayoutDirection layoutDirection, Function3 content, int mode) {
        this.mode = mode;
        this.containerColor = containerColor;
        this.shape = shape;
        this.contentPadding = paddingValues;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // The second argument must be a non-null Integer; unboxing null would throw
                // NullPointerException before the call.
                return SplitButtonDefaults.p(this.containerColor, this.shape, this.contentPadding, this.layoutDirection, this.content, (Composer) first, ((Integer) second).intValue());
            default:
                return SplitButtonDefaults.d(this.containerColor, this.shape, this.contentPadding, this.layoutDirection, this.content, (Composer) first, ((Integer) second).intValue());
        }
    }
}
