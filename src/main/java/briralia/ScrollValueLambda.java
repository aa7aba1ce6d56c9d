/*
 * Wraps a ScrollNode as a no-argument function returning a boxed Float, read from its static b for
 * variant 0 and from d otherwise.
 */
package briralia;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollValueLambda implements Function0 {
    public final int variant;
    public final ScrollNode node;

    public ScrollValueLambda(ScrollNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(ScrollNode.b(this.node));
            default:
                return Float.valueOf(ScrollNode.d(this.node));
        }
    }
}
