/*
 * A measure lambda that passes a stored RectRulers, with the MeasureScope, Measurable and
 * Constraints it receives, to one of two RulerAlignmentKt helpers. Kind 0 selects one helper and
 * any other value the other.
 */
package briralia;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class RulerAlignmentContent implements Function3 {
    public final RectRulers rulers;
    public final int kind;

    /**
     * Parameter order is rulers then kind, matching neither the field order nor the other classes
     * that take kind first.
     */
    public RulerAlignmentContent(RectRulers rectRulers, int i) {
        this.kind = i;
        this.rulers = rectRulers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Casts happen before the switch, so both kinds require exactly these argument types.
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        RectRulers rectRulers = this.rulers;
        switch (i) {
            case 0:
                return RulerAlignmentKt.e(rectRulers, measureScope, measurable, constraints);
            default:
                return RulerAlignmentKt.a(rectRulers, measureScope, measurable, constraints);
        }
    }
}
