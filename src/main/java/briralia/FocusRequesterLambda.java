/*
 * Wraps a FocusRequester in a Function0 that, when invoked, calls one of two DatePickerKt
 * functions with it.
 */
package briralia;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class FocusRequesterLambda implements Function0 {
    public final int variant;
    public final FocusRequester focusRequester;

    public FocusRequesterLambda(FocusRequester focusRequester, int i) {
        this.variant = i;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // variant 0 calls F; any other value calls b.
        switch (this.variant) {
            case 0:
                return DatePickerKt.F(this.focusRequester);
            default:
                return DatePickerKt.b(this.focusRequester);
        }
    }
}
