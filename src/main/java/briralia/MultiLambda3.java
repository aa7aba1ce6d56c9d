/*
 * Defers one of six static calls until invoke, each taking the captured boolean and the captured
 * object cast to that call's parameter type. The selector picks the call, and for selector 2 the
 * object is passed before the boolean instead of after it.
 */
package briralia;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.room.coroutines.ConnectionPoolImpl;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MultiLambda3 implements Function0 {
    public final int selector;
    public final boolean flag;
    public final Object value;

    /**
     * Nothing checks that the object matches the selector's type; a mismatch only surfaces as a
     * ClassCastException when invoke runs.
     */
    public MultiLambda3(int i, boolean z, Object obj) {
        this.selector = i;
        this.flag = z;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AppBarKt.i(this.flag, (ScrollState) this.value);
            case 1:
                return BasicTextFieldKt.j(this.flag, (MutableSharedFlow) this.value);
            case 2:
                return ConnectionPoolImpl.d((ConnectionPoolImpl) this.value, this.flag);
            case 3:
                return ContextMenuUiKt.d(this.flag, (Function0) this.value);
            case 4:
                return CoreTextFieldKt.o(this.flag, (LegacyPlatformTextInputServiceAdapter) this.value);
            // Taken for selector 5 and any value outside 0 to 4.
            default:
                return ExposedDropdownMenuKt.d(this.flag, (FocusRequester) this.value);
        }
    }

    /**
     * Fixes the selector at 2, so the ConnectionPoolImpl cast in invoke always holds.
     */
    public MultiLambda3(ConnectionPoolImpl connectionPoolImpl, boolean z) {
        this.selector = 2;
        this.value = connectionPoolImpl;
        this.flag = z;
    }
}
