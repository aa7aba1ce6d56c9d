/*
 * Zero-argument function over a FlowColumnOverflowScopeImpl that returns the result of the static
 * b() for kind 0, or of a() otherwise.
 */
package briralia;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowColumnOverflowCounter implements Function0 {
    public final int kind; // 0 = b(), other = a()
    public final FlowColumnOverflowScopeImpl impl;

    public FlowColumnOverflowCounter(FlowColumnOverflowScopeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowColumnOverflowScopeImpl.b(this.impl);
            // Any nonzero kind takes this branch, including negative values.
            default:
                return FlowColumnOverflowScopeImpl.a(this.impl);
        }
    }
}
