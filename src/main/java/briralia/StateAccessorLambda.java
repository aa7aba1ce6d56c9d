/*
 * Reads a value from a stored target on demand: variant 0 treats the target as a
 * WideNavigationRailStateImpl, and any other variant treats it as a MutableIntState.
 */
package briralia;

import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class StateAccessorLambda implements Function0 {

    public final int variant;
    public final Object target;

    public StateAccessorLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A target of the other type throws ClassCastException only when invoke runs, not
                // at construction.
                return WideNavigationRailStateImpl.a((WideNavigationRailStateImpl) this.target);
            default:
                return FloatingActionButtonMenuKt.s((MutableIntState) this.target);
        }
    }
}
