/*
 * Wraps a FlowRowOverflowScopeImpl as a no-argument function returning a boxed Integer: variant 0
 * calls its static b, and every other variant calls a.
 */
package briralia;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowRowOverflowLambda implements Function0 {
    public final int variant;
    public final FlowRowOverflowScopeImpl scope;

    public FlowRowOverflowLambda(FlowRowOverflowScopeImpl scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(FlowRowOverflowScopeImpl.b(this.scope));
            default:
                return Integer.valueOf(FlowRowOverflowScopeImpl.a(this.scope));
        }
    }
}
