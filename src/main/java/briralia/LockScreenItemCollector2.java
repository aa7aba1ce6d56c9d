/*
 * Sits between a flow and its downstream collector. Each emitted value is cast to LockScreenItem
 * and copied through copyAs with a LockScreenIdSetter built from the held SyncedItemFlow and the
 * number 1, and the copy is emitted downstream.
 */
package briralia;

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class LockScreenItemCollector2 implements FlowCollector {
    public final FlowCollector downstream;
    public final SyncedItemFlow transform;

    public LockScreenItemCollector2(FlowCollector flowCollector, SyncedItemFlow syncedItemFlow) {
        this.downstream = flowCollector;
        this.transform = syncedItemFlow;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object emit = this.downstream.emit(((LockScreenItem) obj).copyAs(new LockScreenIdSetter(this.transform, 1)), continuation);
        // The suspension marker is passed up unchanged so the caller suspends until downstream
        // resumes; otherwise the emit is complete and Unit is returned.
        if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
