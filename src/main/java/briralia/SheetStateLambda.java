/*
 * Zero-argument function over a bottom sheet state that returns ModalBottomSheetKt.d for type 0
 * and SheetState.b for any other type, each applied to the stored state.
 */
package briralia;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

public final class SheetStateLambda implements Function0 {
    public final int type;

    public final SheetState sheetState;

    public SheetStateLambda(SheetState sheetState, int type) {
        this.type = type;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ModalBottomSheetKt.d(this.sheetState);
            default:
                return SheetState.b(this.sheetState);
        }
    }
}
