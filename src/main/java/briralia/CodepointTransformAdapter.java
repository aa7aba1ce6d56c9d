/*
 * Adapts one of two code-point transform routines to the CodepointTransformation interface, with
 * the kind fixed at construction choosing the routine; the held source object is cast to the type
 * that routine needs on every call.
 */
package briralia;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class CodepointTransformAdapter implements CodepointTransformation {
    public final int kind;
    public final Object source;

    public CodepointTransformAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int transform(int i, int i2) {
        int i3 = this.kind;
        Object obj = this.source;
        // Kind 0 casts source to State, and any other kind casts it to SecureTextFieldController,
        // so a source of the wrong type throws ClassCastException only once transform runs.
        switch (i3) {
            case 0:
                return BasicSecureTextFieldKt.g((State) obj, i, i2);
            default:
                return SecureTextFieldController.b((SecureTextFieldController) obj, i, i2);
        }
    }
}
