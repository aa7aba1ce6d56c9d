package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects an already mapped flow through one more wrapping collector selected by kind.
public final class ChainedFlow implements Flow {
    /**
     * The typed as MappedFlow3, so the added mapping runs after that flow's own mapping. The
     * upstream mapping is applied before this one.
     */
    public final MappedFlow3 source;
    public final int kind;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object sourceCollect;
        // Kind 0 adds FlowEmitter selector 13 (the count's maximum for the item's type); any other kind
        // adds selector 14 (the item's count). Suspension
        // is passed through unchanged and completion is reported as Unit, the same as in
        // MappedFlow3.
        switch (kind) {
            case 0:
                Object object = source.collect(new FlowEmitter(flowCollector, 13), continuation);
                sourceCollect = object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
                break;
            default:
                Object object2 = source.collect(new FlowEmitter(flowCollector, 14), continuation);
                sourceCollect = object2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object2 : Unit.INSTANCE;
                break;
        }
        return sourceCollect;
    }

    public ChainedFlow(MappedFlow3 flow, int i) {
        this.kind = i;
        this.source = flow;
    }
}
