/*
 * A Flow that merges an array of flows through the coroutines library's internal combine routine.
 * The kind chosen at construction selects which ArraySupplier index and which LockScreenItemsFlow
 * transform are used. Collecting suspends until the combination completes. A suspension marker is
 * passed back unchanged so the caller's continuation resumes later, and any other completion value
 * is reported as Unit.
 */
package briralia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {
    /**
     * Values 0 and 1 pick explicit branches; every other value uses the third branch.
     */
    public final int kind;
    public final Flow[] flows;

    public CombinedFlow(Flow[] flowArr, int i) {
        this.kind = i;
        this.flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.kind;
        Flow[] flowArr = this.flows;
        switch (i) {
            case 0:
                final Flow[] flowArr2 = this.flows;
                // The ArraySupplier index follows the case (0, 1, 2), while the second
                // LockScreenItemsFlow argument is 1, 2 and 5 in the three branches. Keep each pair
                // together when editing a case.
                Object objCombineInternal = CombineKt.combineInternal(flowCollector, flowArr, new ArraySupplier(flowArr2, 0), (Function3) new LockScreenItemsFlow(3, 1, null), continuation);
                // combineInternal returns either COROUTINE_SUSPENDED or a completion value. Any
                // non-suspended result is replaced with Unit, matching the result Flow.collect
                // completes with.
                if (objCombineInternal != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objCombineInternal = Unit.INSTANCE;
                }
                return objCombineInternal;
            case 1:
                final Flow[] flowArr3 = this.flows;
                Object objCombineInternal2 = CombineKt.combineInternal(flowCollector, flowArr, new ArraySupplier(flowArr3, 1), (Function3) new LockScreenItemsFlow(3, 2, null), continuation);
                if (objCombineInternal2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objCombineInternal2 = Unit.INSTANCE;
                }
                return objCombineInternal2;
            default:
                final Flow[] flowArr4 = this.flows;
                // The default branch: identical in shape to the two above, differing only in the
                // supplier index and transform arguments.
                Object objCombineInternal3 = CombineKt.combineInternal(flowCollector, flowArr, new ArraySupplier(flowArr4, 2), (Function3) new LockScreenItemsFlow(3, 5, null), continuation);
                if (objCombineInternal3 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objCombineInternal3 = Unit.INSTANCE;
                }
                return objCombineInternal3;
        }
    }
}
