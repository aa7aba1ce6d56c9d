/*
 * Wraps a FocusRequester and a FocusManager into a no-argument function. invoke passes both to
 * DatePickerKt.i when selector is 0 and to DatePickerKt.c0 for any other selector, and returns
 * that call's result.
 */
package briralia;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class FocusAction implements Function0 {
    public final int selector;
    public final FocusRequester requester;
    public final FocusManager manager;

    public FocusAction(FocusRequester focusRequester, FocusManager focusManager, int i) {
        this.selector = i;
        this.requester = focusRequester;
        this.manager = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DatePickerKt.i(this.requester, this.manager);
            default:
                return DatePickerKt.c0(this.requester, this.manager);
        }
    }
}
