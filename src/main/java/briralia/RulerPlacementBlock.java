/*
 * Placement callback that positions a measurable against RectRulers within a width-by-height area,
 * with the kind choosing between two RulerAlignmentKt routines. Everything except the placement
 * scope is captured at construction, and the scope arrives as the only call argument.
 */
package briralia;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RulerPlacementBlock implements Function1 {
    public final int kind;
    public final RectRulers rulers;
    public final int width;
    public final int height;
    public final Measurable measurable;

    public RulerPlacementBlock(RectRulers rectRulers, int i, int i2, Measurable measurable, int i3) {
        this.kind = i3;
        this.rulers = rectRulers;
        this.width = i;
        this.height = i2;
        this.measurable = measurable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to c and any other kind to b. Both get the same five arguments in the same
        // order, and an argument that is not a Placeable.PlacementScope fails the cast.
        switch (this.kind) {
            case 0:
                Measurable measurable = this.measurable;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return RulerAlignmentKt.c(this.rulers, this.width, this.height, measurable, placementScope);
            default:
                Measurable measurable2 = this.measurable;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return RulerAlignmentKt.b(this.rulers, this.width, this.height, measurable2, placementScope2);
        }
    }
}
