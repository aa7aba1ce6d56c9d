/*
 * Supplier bound to one SelectionController that returns the result of SelectionController.a, c or
 * b, chosen by kind.
 */
package briralia;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionControllerSupplier implements Function0 {
    public final int kind;
    public final SelectionController controller;

    /**
     * kind is fixed here, so each instance calls the same function on every invoke.
     */
    public SelectionControllerSupplier(SelectionController selectionController, int i) {
        this.kind = i;
        this.controller = selectionController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SelectionController selectionController = this.controller;
        // Kind 1 maps to c, and every value other than 0 and 1 maps to b.
        switch (i) {
            case 0:
                return SelectionController.a(selectionController);
            case 1:
                return SelectionController.c(selectionController);
            default:
                return SelectionController.b(selectionController);
        }
    }
}
