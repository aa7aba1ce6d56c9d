/*
 * Zero-argument function bound to one TextFieldSelectionState. Its variant chooses which of nine
 * static helpers to call with that state. Variants 0 and 6 keep a boolean result that is boxed on
 * return, while the other variants return their helper's result directly. Any value outside 0 to
 * 7, negatives included, falls through to the default helper.
 */
package briralia;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionStateAccessor implements Function0 {
    public final int variant;
    public final TextFieldSelectionState selectionState;

    public SelectionStateAccessor(TextFieldSelectionState textFieldSelectionState, int i) {
        this.variant = i;
        this.selectionState = textFieldSelectionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        boolean result;
        // Variants 0 to 2 call BasicTextFieldKt, 3 to 5 call TextFieldSelectionState, and 6, 7 and
        // default call TextFieldSelectionState_androidKt.
        switch (variant) {
            case 0:
                result = BasicTextFieldKt.b(textFieldSelectionState);
                break;
            case 1:
                return BasicTextFieldKt.k(textFieldSelectionState);
            case 2:
                return BasicTextFieldKt.m(textFieldSelectionState);
            case 3:
                return TextFieldSelectionState.f(textFieldSelectionState);
            case 4:
                return TextFieldSelectionState.j(textFieldSelectionState);
            case 5:
                return TextFieldSelectionState.c(textFieldSelectionState);
            case 6:
                result = TextFieldSelectionState_androidKt.a(textFieldSelectionState);
                break;
            case 7:
                return TextFieldSelectionState_androidKt.c(textFieldSelectionState);
            default:
                return TextFieldSelectionState_androidKt.e(textFieldSelectionState);
        }
        // Only the two boolean branches reach this line, and Java autoboxes the result to Boolean.
        return result;
    }
}
