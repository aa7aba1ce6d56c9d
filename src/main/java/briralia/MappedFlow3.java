/*
 * Wraps a source flow so that, at collection time, each emission passes through one of three
 * collector wrappers (MappingFlowCollector, MappingCollector or FlowEmitter). The wrapper is
 * chosen by the kind fixed at construction and is built with the downstream collector and a
 * selector for that kind. Nothing is wrapped or started until collect runs, and each collect call
 * builds a new wrapper, so this class keeps no state between collections. ChainedFlow uses
 * instances of this class as its source and adds one more FlowEmitter layer on top.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through a wrapping collector selected by kind.
public final class MappedFlow3 implements Flow {
    /**
     * The upstream flow; this class reads it only inside collect, so its collection starts only
     * when this flow is collected.
     */
    public final Flow source;
    /**
     * Picks the wrapper class and its selector; kinds 0 to 16, 18 and 20 to 28 have cases of their
     * own, while 17, 19 and 29 have none.
     */
    public final int kind;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Delegates to source.collect with the wrapped collector and the caller's continuation,
        // then normalizes the result. If the source returned the COROUTINE_SUSPENDED marker, that
        // marker goes back unchanged so the coroutine machinery suspends the caller; any other
        // value is replaced by Unit.INSTANCE, matching the Unit result of Flow.collect. Example: a
        // source that finishes without suspending makes collect report Unit, while one that
        // suspends returns the marker and resumes later through the same continuation.
        Object sourceCollect;
        // Kinds 0 to 9 use MappingFlowCollector with selectors 9 to 15 and then 20, 24 and 28. The
        // step is not regular, so the mapping must be read case by case: kind 7 uses selector 20,
        // not 16.
        switch (kind) {
            case 0:
                Object object = source.collect(new MappingFlowCollector(flowCollector, 9), continuation);
                sourceCollect = object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
                break;
            case 1:
                Object object2 = source.collect(new MappingFlowCollector(flowCollector, 10), continuation);
                sourceCollect = object2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object2 : Unit.INSTANCE;
                break;
            case 2:
                Object object3 = source.collect(new MappingFlowCollector(flowCollector, 11), continuation);
                sourceCollect = object3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object3 : Unit.INSTANCE;
                break;
            case 3:
                Object object4 = source.collect(new MappingFlowCollector(flowCollector, 12), continuation);
                sourceCollect = object4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object4 : Unit.INSTANCE;
                break;
            case 4:
                Object object5 = source.collect(new MappingFlowCollector(flowCollector, 13), continuation);
                sourceCollect = object5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object5 : Unit.INSTANCE;
                break;
            case 5:
                Object object6 = source.collect(new MappingFlowCollector(flowCollector, 14), continuation);
                sourceCollect = object6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object6 : Unit.INSTANCE;
                break;
            case 6:
                Object object7 = source.collect(new MappingFlowCollector(flowCollector, 15), continuation);
                sourceCollect = object7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object7 : Unit.INSTANCE;
                break;
            case 7:
                Object object8 = source.collect(new MappingFlowCollector(flowCollector, 20), continuation);
                sourceCollect = object8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object8 : Unit.INSTANCE;
                break;
            case 8:
                Object object9 = source.collect(new MappingFlowCollector(flowCollector, 24), continuation);
                sourceCollect = object9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object9 : Unit.INSTANCE;
                break;
            case 9:
                Object object10 = source.collect(new MappingFlowCollector(flowCollector, 28), continuation);
                sourceCollect = object10 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object10 : Unit.INSTANCE;
                break;
            // Kinds 10 to 16 switch to MappingCollector with selectors 0, 1, 4, 5, 7, 8 and 9 in
            // that order; this class never uses selectors 2, 3 or 6.
            case 10:
                Object object11 = source.collect(new MappingCollector(flowCollector, 0), continuation);
                sourceCollect = object11 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object11 : Unit.INSTANCE;
                break;
            case 11:
                Object object12 = source.collect(new MappingCollector(flowCollector, 1), continuation);
                sourceCollect = object12 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object12 : Unit.INSTANCE;
                break;
            case 12:
                Object object13 = source.collect(new MappingCollector(flowCollector, 4), continuation);
                sourceCollect = object13 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object13 : Unit.INSTANCE;
                break;
            case 13:
                Object object14 = source.collect(new MappingCollector(flowCollector, 5), continuation);
                sourceCollect = object14 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object14 : Unit.INSTANCE;
                break;
            case 14:
                Object object15 = source.collect(new MappingCollector(flowCollector, 7), continuation);
                sourceCollect = object15 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object15 : Unit.INSTANCE;
                break;
            case 15:
                Object object16 = source.collect(new MappingCollector(flowCollector, 8), continuation);
                sourceCollect = object16 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object16 : Unit.INSTANCE;
                break;
            case 16:
                Object object17 = source.collect(new MappingCollector(flowCollector, 9), continuation);
                sourceCollect = object17 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object17 : Unit.INSTANCE;
                break;
            // Kind 18 is the only kind below 23 that uses FlowEmitter, here with selector 12.
            case 18: {
                // The notification count panel's item flow: notification items only.
                Object object19 = source.collect(new FlowEmitter(flowCollector, 12), continuation);
                sourceCollect = object19 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object19 : Unit.INSTANCE;
                break;
            }
            // Kinds 20 to 22 go back to MappingCollector, with selectors 18, 19 and 27.
            case 20:
                Object object21 = source.collect(new MappingCollector(flowCollector, 18), continuation);
                sourceCollect = object21 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object21 : Unit.INSTANCE;
                break;
            case 21:
                Object object22 = source.collect(new MappingCollector(flowCollector, 19), continuation);
                sourceCollect = object22 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object22 : Unit.INSTANCE;
                break;
            case 22:
                Object object23 = source.collect(new MappingCollector(flowCollector, 27), continuation);
                sourceCollect = object23 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object23 : Unit.INSTANCE;
                break;
            // Kinds 23 to 28 use FlowEmitter with selectors 0, 1, 2, 4, 5 and 7, so FlowEmitter is
            // reached from kind 18, from this range and from the default.
            case 23:
                Object object24 = this.source.collect(new FlowEmitter(flowCollector, 0), continuation);
                sourceCollect = object24 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object24 : Unit.INSTANCE;
                break;
            case 24:
                Object object25 = this.source.collect(new FlowEmitter(flowCollector, 1), continuation);
                sourceCollect = object25 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object25 : Unit.INSTANCE;
                break;
            case 25:
                Object object26 = this.source.collect(new FlowEmitter(flowCollector, 2), continuation);
                sourceCollect = object26 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object26 : Unit.INSTANCE;
                break;
            case 26:
                Object object27 = this.source.collect(new FlowEmitter(flowCollector, 4), continuation);
                sourceCollect = object27 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object27 : Unit.INSTANCE;
                break;
            case 27:
                Object object28 = this.source.collect(new FlowEmitter(flowCollector, 5), continuation);
                sourceCollect = object28 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object28 : Unit.INSTANCE;
                break;
            case 28:
                Object object29 = this.source.collect(new FlowEmitter(flowCollector, 7), continuation);
                sourceCollect = object29 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object29 : Unit.INSTANCE;
                break;
            // Kind 29 and any unlisted kind, negative included, use FlowEmitter with
            // selector 8.
            default:
                Object object30 = this.source.collect(new FlowEmitter(flowCollector, 8), continuation);
                sourceCollect = object30 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object30 : Unit.INSTANCE;
                break;
        }
        // The value returned is either the suspension marker or Unit, never the source's own
        // result.
        return sourceCollect;
    }

    /**
     * Arguments come as (flow, kind); kind needs no range check here because the default case
     * catches every int that has no case.
     */
    public MappedFlow3(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }
}
