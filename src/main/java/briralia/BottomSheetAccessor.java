/*
 * Captures a SheetState and a CoroutineScope as a no-argument Function0. Its invoke hands both to
 * one of five static sheet helpers, chosen by the index fixed at construction. Indices 0 to 3 pick
 * BottomSheetScaffoldKt helpers, and any other value uses the SheetDefaultsKt one.
 */
package briralia;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetAccessor implements Function0 {
    /**
     * Read only inside invoke and never changed, so one instance always calls the same helper.
     */
    public final int index;
    public final SheetState sheetState;
    public final CoroutineScope scope;

    public BottomSheetAccessor(SheetState sheetState, CoroutineScope coroutineScope, int i) {
        this.index = i;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        SheetState sheetState = this.sheetState;
        CoroutineScope coroutineScope = this.scope;
        // Both captured values go to every branch; only the target helper differs.
        switch (i) {
            case 0:
                return BottomSheetScaffoldKt.h(sheetState, coroutineScope);
            case 1:
                return BottomSheetScaffoldKt.d(sheetState, coroutineScope);
            case 2:
                return BottomSheetScaffoldKt.p(sheetState, coroutineScope);
            case 3:
                return BottomSheetScaffoldKt.g(sheetState, coroutineScope);
            default:
                return SheetDefaultsKt.m(sheetState, coroutineScope);
        }
    }
}
