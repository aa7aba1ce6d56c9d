/*
 * Builds a Flow that collects from a ColorFlowFilter, handing the source a MappingFlowCollector
 * that wraps the downstream collector.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow implements Flow {
    /**
     * Selects the code given to MappingFlowCollector: 2 for kind 0, 4 for kind 1 and 5 for any
     * other kind.
     */
    public final int kind;
    public final ColorFlowFilter source;

    public TransformFlow(ColorFlowFilter source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object collect = this.source.collect(
                    new MappingFlowCollector(flowCollector, 2),
                    continuation
                );
                // A suspended result is passed back so the coroutine can resume later. Any other
                // completion is reported as Unit, discarding the source's return value.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 1: {
                Object collect = this.source.collect(
                    new MappingFlowCollector(flowCollector, 4),
                    continuation
                );
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            default: {
                Object collect = this.source.collect(
                    new MappingFlowCollector(flowCollector, 5),
                    continuation
                );
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
        }
    }
}
