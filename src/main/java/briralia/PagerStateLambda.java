/*
 * Binds a PagerState to a Function1 that passes it, with either a Float or a NestedPrefetchScope
 * argument, to PagerState.b or PagerState.d as mode selects.
 */
package briralia;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

// Function1 wrapping a PagerState
public final class PagerStateLambda implements Function1 {
    public final int mode;
    public final PagerState pagerState;

    public PagerStateLambda(PagerState pagerState, int mode) {
        this.mode = mode;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs a Float; because the value is unboxed, a null argument throws
                // NullPointerException.
                float floatValue = (Float) obj;
                return PagerState.b(this.pagerState, floatValue);
            default:
                return PagerState.d(this.pagerState, (NestedPrefetchScope) obj);
        }
    }
}
