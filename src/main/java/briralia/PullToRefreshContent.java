/*
 * A three-argument content lambda receiving a BoxScope, a Composer and an Integer. It passes them,
 * with a stored PullToRefreshState and refreshing flag, to one of two PullToRefreshKt helpers:
 * kind 0 selects one, and any other value the other.
 */
package briralia;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class PullToRefreshContent implements Function3 {
    public final int kind;
    public final PullToRefreshState state;
    public final boolean refreshing;

    /**
     * The flag is final, so an instance always reports the value it was built with; a changed flag
     * needs a new instance.
     */
    public PullToRefreshContent(PullToRefreshState state, boolean z, int kind) {
        this.kind = kind;
        this.state = state;
        this.refreshing = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        boolean z = this.refreshing;
        PullToRefreshState state = this.state;
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing: a null third argument throws NullPointerException before either helper runs.
        int intValue = (Integer) obj3;
        switch (kind) {
            case 0:
                return PullToRefreshKt.e(state, z, boxScope, composer, intValue);
            default:
                return PullToRefreshKt.d(state, z, boxScope, composer, intValue);
        }
    }
}
