/*
 * Adapts a vertical Alignment to Compose's SpacingAlignmentCalculator. An integer kind, fixed at
 * construction, chooses which Arrangement helper computes the offset for a given size and layout
 * direction.
 */
package briralia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentCalculator implements Arrangement.SpacingAlignmentCalculator {
    public final int kind;
    public final Alignment.Vertical alignment;

    public AlignmentCalculator(Alignment.Vertical vertical, int kind) {
        this.kind = kind;
        this.alignment = vertical;
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public final int align(int i, LayoutDirection layoutDirection) {
        // Kinds 0 and 1 pick two Arrangement helpers. Any other value, including a negative one,
        // falls through to the Absolute helper, and the layout direction is passed along in every
        // case.
        switch (this.kind) {
            case 0:
                return Arrangement.a(this.alignment, i, layoutDirection);
            case 1:
                return Arrangement.d(this.alignment, i, layoutDirection);
            default:
                return Arrangement.Absolute.b(this.alignment, i, layoutDirection);
        }
    }
}
