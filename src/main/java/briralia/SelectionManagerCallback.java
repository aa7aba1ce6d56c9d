/*
 * Wraps a TextFieldSelectionManager as a one-argument function and routes the argument by
 * selector. Selector 0 passes a DisposableEffectScope to CoreTextFieldKt.e, and every other
 * selector passes LayoutCoordinates to TextFieldSelectionManager.b.
 */
package briralia;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerCallback implements Function1 {
    public final int selector;
    public final TextFieldSelectionManager manager;

    public SelectionManagerCallback(TextFieldSelectionManager textFieldSelectionManager, int selector) {
        this.selector = selector;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must match the selector's expected type; for example, LayoutCoordinates
        // passed with selector 0 fails the cast.
        switch (this.selector) {
            case 0:
                return CoreTextFieldKt.e(this.manager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.b(this.manager, (LayoutCoordinates) obj);
        }
    }
}
