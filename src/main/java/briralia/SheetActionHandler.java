/*
 * Forwards a Throwable, together with the held SheetState and dismiss callback, to one of three
 * library functions. caseIndex 0 selects ModalBottomSheetKt.a, 1 selects SheetDefaultsKt.w, and
 * any other value selects SheetDefaultsKt.s; invoke returns that call's result.
 */
package briralia;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetActionHandler implements Function1 {
    public final int caseIndex;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public SheetActionHandler(SheetState sheetState, Function0 function0, int i) {
        this.caseIndex = i;
        this.sheetState = sheetState;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable, so a non-null value of any other type throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return ModalBottomSheetKt.a(this.sheetState, this.onDismiss, (Throwable) obj);
            case 1:
                return SheetDefaultsKt.w(this.sheetState, this.onDismiss, (Throwable) obj);
            default:
                return SheetDefaultsKt.s(this.sheetState, this.onDismiss, (Throwable) obj);
        }
    }
}
