/*
 * Keyboard action handler for a search field that holds a submit callback and the field's text
 * state. On a keyboard action it passes both, plus the platform's default-action function, to one
 * of two SearchBarDefaults calls chosen by kind.
 */
package briralia;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBarKeyboardHandler implements KeyboardActionHandler {
    public final int kind;
    public final Function1 onSubmit;
    public final TextFieldState textState;

    public SearchBarKeyboardHandler(Function1 onSubmit, TextFieldState textFieldState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.textState = textFieldState;
    }

    @Override
    public final void onKeyboardAction(Function0 performDefaultAction) {
        // Only kind 0 reaches SearchBarDefaults.i. Every other value goes to SearchBarDefaults.y.
        switch (this.kind) {
            case 0:
                SearchBarDefaults.i(this.onSubmit, this.textState, performDefaultAction);
                return;
            default:
                SearchBarDefaults.y(this.onSubmit, this.textState, performDefaultAction);
                return;
        }
    }
}
