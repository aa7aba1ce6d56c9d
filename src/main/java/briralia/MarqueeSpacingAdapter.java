/*
 * Adapts a fixed float to MarqueeSpacing and computes the integer spacing from the density and the
 * content and container widths, using one of two library helpers chosen by kind.
 */
package briralia;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingAdapter implements MarqueeSpacing {
    public final int kind;
    public final float spacing;

    public MarqueeSpacingAdapter(float spacing, int kind) {
        this.kind = kind;
        this.spacing = spacing;
    }

    @Override
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        // Kind 0 uses BasicMarqueeKt.a, and any other kind uses the companion helper.
        switch (this.kind) {
            case 0:
                return BasicMarqueeKt.a(this.spacing, density, contentWidth, containerWidth);
            default:
                return MarqueeSpacing.Companion.a(this.spacing, density, contentWidth, containerWidth);
        }
    }
}
