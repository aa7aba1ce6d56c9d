/*
 * Supplies a new, empty typed array sized to the held flows each time invoke runs, so a caller can
 * collect one result per flow.
 */
package briralia;

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class ArraySupplier implements Function0 {
    public final int kind;
    public final Flow[] flows;

    public ArraySupplier(Flow[] flowArr, int i) {
        this.kind = i;
        this.flows = flowArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 1 yields a Pair array, and kind 0 or any other kind yields a LockScreenItem array.
        // Every slot starts null, so three flows give three nulls.
        switch (this.kind) {
            case 0:
                return new LockScreenItem[this.flows.length];
            case 1:
                return new Pair[this.flows.length];
            default:
                return new LockScreenItem[this.flows.length];
        }
    }
}
