/*
 * A measure-block lambda. It takes a MeasureScope, a Measurable and Constraints, and forwards them
 * with two stored floats and a shape to a HorizontalCenterOpticallyKt helper. Kind 0 requires the
 * shape to be a CornerBasedShape; any other kind requires a ShapeWithHorizontalCenterOptically.
 * The shape is cast only when invoke runs, so a mismatch surfaces at measure time rather than at
 * construction.
 */
package briralia;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class HorizontalCenterOpticallyContent implements Function3 {
    public final int kind;
    public final Shape shape;
    public final float offsetX;
    public final float offsetY;

    /**
     * Note the argument order: the two floats come first, then the shape, then kind last.
     */
    public HorizontalCenterOpticallyContent(float f, float f2, Shape shape, int kind) {
        this.kind = kind;
        this.offsetX = f;
        this.offsetY = f2;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        float f = this.offsetX;
        float f2 = this.offsetY;
        Shape shape = this.shape;
        // The three arguments are cast before the switch, so wrong types fail the same way for
        // both kinds.
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        switch (kind) {
            case 0:
                // The floats keep their constructor order when passed on, so swapping them at the
                // call site swaps them here too.
                return HorizontalCenterOpticallyKt.d(f, f2, (CornerBasedShape) shape, measureScope, measurable, constraints);
            default:
                return HorizontalCenterOpticallyKt.a(f, f2, (ShapeWithHorizontalCenterOptically) shape, measureScope, measurable, constraints);
        }
    }
}
