/*
 * Adapts an upstream Flow: collecting it collects the upstream through an intermediate collector
 * wrapped around the downstream collector. kind chooses whether that intermediate is an
 * EmitterSource or a MappingFlowCollector, and which mode number it gets. Nothing runs until
 * collect is called, and each call builds a fresh intermediate, so two concurrent collections
 * never share one. Each branch passes the caller's continuation straight to upstream, so a
 * suspension upstream becomes this call's suspension.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShiftedFlow implements Flow {

    /**
     * Chooses the switch branch in collect. Values 0 to 24 pick a EmitterSource, 25 to 28
     * pick a MappingFlowCollector, and anything else falls to the default branch.
     */
    public final int kind;
    public final Flow upstream;

    public ShiftedFlow(Flow upstream, int shift) {
        this.kind = shift;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
            FlowCollector flowCollector,
            Continuation continuation) {
        switch (this.kind) {
            // For kinds 0, 1 and 2 the EmitterSource mode equals kind; from kind 3 onward the mode
            // runs ahead of kind.
            case 0: {
                EmitterSource mapper = new EmitterSource(flowCollector, 0);
                // Reusing the incoming continuation, rather than wrapping it, lets the upstream
                // resume the caller directly.
                Object collect =
                        upstream.collect(mapper, continuation);
                // The check is by identity against the suspension marker; any other result,
                // including null, means upstream finished, and Unit is returned instead.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 1: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 1);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 2: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 2);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            // From here through kind 10 the mode is kind plus one, so kind 3 builds mode 4 and
            // kind 10 builds mode 11; mode 3 is never built by this class.
            case 3: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 4);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 4: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 5);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 5: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 6);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 6: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 7);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 7: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 8);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 8: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 9);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 9: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 10);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 10: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 11);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            // Kinds 11 to 13 use kind plus two, e.g. kind 12 gives mode 14, so mode 12 never comes
            // from this class.
            case 11: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 13);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 12: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 14);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 13: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 15);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            // Kinds 14 to 20 use kind plus three: kind 14 gives 17 and kind 20 gives 23, leaving
            // mode 16 unused here.
            case 14: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 17);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 15: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 18);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 16: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 19);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 17: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 20);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 18: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 21);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 19: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 22);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 20: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 23);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            // Kinds 21 to 23 use kind plus four, so kind 21 gives 25 and mode 24 is skipped.
            case 21: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 25);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 22: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 26);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 23: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 27);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            // Kind 24 uses kind plus five and yields mode 29, the highest EmitterSource mode this
            // class builds; mode 28 is skipped.
            case 24: {
                EmitterSource mapper =
                        new EmitterSource(flowCollector, 29);
                Object collect =
                        upstream.collect(mapper, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            // Here the class switches to MappingFlowCollector, whose mode numbers 1, 3, 6, 7 and 8
            // bear no fixed offset from kind: kind 25 gives 1 and kind 26 gives 3.
            case 25: {
                MappingFlowCollector mappingFlowCollector =
                        new MappingFlowCollector(flowCollector, 1);
                Object collect =
                        upstream.collect(mappingFlowCollector, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 26: {
                MappingFlowCollector mappingFlowCollector =
                        new MappingFlowCollector(flowCollector, 3);
                Object collect =
                        upstream.collect(mappingFlowCollector, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            case 27: {
                MappingFlowCollector mappingFlowCollector =
                        new MappingFlowCollector(flowCollector, 6);
                Object collect =
                        upstream.collect(mappingFlowCollector, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            // Kind 28 builds mode 7, the last explicitly listed pairing before the fallback.
            case 28: {
                MappingFlowCollector mappingFlowCollector =
                        new MappingFlowCollector(flowCollector, 7);
                Object collect =
                        upstream.collect(mappingFlowCollector, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            // Every kind above 28 or below 0 reaches this branch, so ShiftedFlow(flow, 40) and
            // ShiftedFlow(flow, -1) both collect through a MappingFlowCollector in mode 8.
            default: {
                MappingFlowCollector mappingFlowCollector =
                        new MappingFlowCollector(flowCollector, 8);
                Object collect =
                        upstream.collect(mappingFlowCollector, continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
        }
    }
}
