/*
 * Turns an int mode into a SelectionAdjustment by sending adjust to one of five methods on
 * SelectionAdjustment.Companion.
 */
package briralia;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjustmentMode implements SelectionAdjustment {
    public final int mode;

    public SelectionAdjustmentMode(int mode) {
        this.mode = mode;
    }

    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(SelectionLayout selectionLayout) {
        int selected = this.mode;
        SelectionAdjustment.Companion companion = SelectionAdjustment.Companion;
        // Modes 0 to 3 map to d, a, e and b in that order; every other value, negatives included,
        // uses c. The mode is fixed at construction.
        switch (selected) {
            case 0:
                return companion.d(selectionLayout);
            case 1:
                return companion.a(selectionLayout);
            case 2:
                return companion.e(selectionLayout);
            case 3:
                return companion.b(selectionLayout);
            default:
                return companion.c(selectionLayout);
        }
    }
}
