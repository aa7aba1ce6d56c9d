/*
 * Reads one integer from a PagerState and boxes it. The selector fixed at construction decides
 * which of five static accessors is called: 0 and 1 use LazyLayoutPagerKt, 2 and 3 use PagerState,
 * and any other value falls to PagerState.a. Nothing is cached, so each invoke reads the state
 * afresh.
 */
package briralia;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateGetter implements Function0 {
    public final int selector;
    public final PagerState state;

    public PagerStateGetter(PagerState pagerState, int selector) {
        this.selector = selector;
        this.state = pagerState;
    }

    @Override
    public final Object invoke() {
        int n;
        switch (this.selector) {
            case 0: {
                n = LazyLayoutPagerKt.b(this.state);
                break;
            }
            case 1: {
                n = LazyLayoutPagerKt.a(this.state);
                break;
            }
            case 2: {
                n = PagerState.e(this.state);
                break;
            }
            case 3: {
                n = PagerState.c(this.state);
                break;
            }
            default: {
                n = PagerState.a(this.state);
                break;
            }
        }
        return Integer.valueOf(n);
    }
}
