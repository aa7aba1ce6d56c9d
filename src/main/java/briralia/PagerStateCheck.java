/*
 * Evaluates one of four boolean PagerKt functions on the held pager state and coroutine scope each
 * time it is invoked, chosen by the selector given at construction, and returns the answer boxed
 * as a Boolean.
 */
package briralia;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PagerStateCheck implements Function0 {
    public final int selector;
    public final PagerState state;
    public final CoroutineScope scope;

    /**
     * The selector is the last argument and is not range-checked.
     */
    public PagerStateCheck(PagerState pagerState, CoroutineScope coroutineScope, int i) {
        this.selector = i;
        this.state = pagerState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result;
        switch (this.selector) {
            case 0:
                result = PagerKt.b(this.state, this.scope);
                break;
            case 1:
                result = PagerKt.e(this.state, this.scope);
                break;
            case 2:
                result = PagerKt.d(this.state, this.scope);
                break;
            // Taken for selector 3 and for any value outside 0 to 2.
            default:
                result = PagerKt.g(this.state, this.scope);
                break;
        }
        return Boolean.valueOf(result);
    }
}
