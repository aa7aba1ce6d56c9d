/*
 * Flow that collects an upstream flow through a MappingFlowCollector wrapping the downstream
 * collector; the type picks which collector variant is used.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow2 implements Flow {
    public final int type;

    public final Flow source;

    public MappedFlow2(Flow flowDistinctTransform, int type) {
        this.type = type;
        this.source = flowDistinctTransform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.type;
        // If the upstream collect returns the suspended marker, it is passed back so the caller
        // suspends; any other result means collection finished, and Unit is returned.
        Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit unit = Unit.INSTANCE;
        Flow flowDistinctTransform = this.source;
        switch (i) {
            case 0: {
                // Type 0 wraps the collector with variant 18, and any other type with 19.
                Object result = flowDistinctTransform.collect(new MappingFlowCollector(flowCollector, 18), continuation);
                return result != obj ? unit : result;
            }
            default: {
                Object result = flowDistinctTransform.collect(new MappingFlowCollector(flowCollector, 19), continuation);
                return result != obj ? unit : result;
            }
        }
    }
}
