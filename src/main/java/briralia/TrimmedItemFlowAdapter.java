package briralia;

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a TrimmedItemFlow and, by variant, collects it through one of fifteen sink types, each
 * forwarding to the given collector.
 */
public final class TrimmedItemFlowAdapter implements Flow {
    public final int variant;
    public final TrimmedItemFlow flow;

    public TrimmedItemFlowAdapter(TrimmedItemFlow trimmedItemFlow, int i) {
        this.variant = i;
        this.flow = trimmedItemFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object collect = this.flow.collect(new FlowSink(flowCollector, 17), continuation);
                // A suspension marker is passed back unchanged so the coroutine can resume later;
                // any finished result becomes Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.flow.collect(new FlowSink(flowCollector, 22), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.flow.collect(new FlowSink(flowCollector, 29), continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.flow.collect(new FlowEmitter(flowCollector, 2), continuation);
                return collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.flow.collect(new FlowEmitter(flowCollector, 6), continuation);
                return collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.flow.collect(new FlowEmitter(flowCollector, 20), continuation);
                return collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.flow.collect(new FlowEmitter(flowCollector, 21), continuation);
                return collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.flow.collect(new FlowEmitter(flowCollector, 22), continuation);
                return collect8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.flow.collect(new FlowEmitter(flowCollector, 23), continuation);
                return collect9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.flow.collect(new FlowEmitter(flowCollector, 24), continuation);
                return collect10 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.flow.collect(new FlowEmitter(flowCollector, 25), continuation);
                return collect11 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.flow.collect(new FlowEmitter(flowCollector, 26), continuation);
                return collect12 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = this.flow.collect(new FlowEmitter(flowCollector, 28), continuation);
                return collect13 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect13 : Unit.INSTANCE;
            case 13:
                Object collect14 = this.flow.collect(new EntityPropertyMapper(flowCollector, 6), continuation);
                return collect14 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect14 : Unit.INSTANCE;
            // Every variant above 13 runs this branch, so new cases must be added before the
            // default.
            default:
                Object collect15 = this.flow.collect(new EntityPropertyMapper(flowCollector, 14), continuation);
                return collect15 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect15 : Unit.INSTANCE;
        }
    }
}
