package briralia;

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a TrimmedItemFlow and, by variant, collects it through the sink that passes on the items
 * of one type: 3 lock icon items, 12 punch hole items.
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
            case 3: {
                Object collect = this.flow.collect(new FlowEmitter(flowCollector, 2), continuation);
                // A suspension marker is passed back unchanged so the coroutine can resume later;
                // any finished result becomes Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
            default: {
                // Variant 12.
                Object collect = this.flow.collect(new FlowEmitter(flowCollector, 28), continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            }
        }
    }
}
