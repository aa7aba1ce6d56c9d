/*
 * Exposes a StateFlow as a plain Flow: each collect call wraps the downstream collector in a new
 * FlowCollector2 tagged 16 to 19 and lets the source drive it.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// Collects the source state flow through a collector whose mapping depends on variant.
public final class MappedStateFlow implements Flow {
    public final int variant;
    public final StateFlow source;

    public MappedStateFlow(StateFlow source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // Variant 0 uses tag 16, 1 uses 17, 2 uses 18, and 3 or any other value uses 19.
        switch (this.variant) {
            case 0:
                result = this.source.collect(new FlowCollector2(collector, 16), continuation);
                // Passing COROUTINE_SUSPENDED back unchanged tells the calling coroutine that
                // collection has suspended; any other result is replaced by Unit, the value a
                // completed collect returns.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            case 1:
                result = this.source.collect(new FlowCollector2(collector, 17), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            case 2:
                result = this.source.collect(new FlowCollector2(collector, 18), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            default:
                result = this.source.collect(new FlowCollector2(collector, 19), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}
