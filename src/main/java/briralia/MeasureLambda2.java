/*
 * Three-argument function holding a producer and a handler. Depending on type, it runs as a layout
 * measure block or as a composable modifier function.
 */
package briralia;

import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.ToggleFloatingActionButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MeasureLambda2 implements Function3 {
    public final int type;

    public final Function0 producer;

    public final Function1 handler;

    /**
     * Sets type 1 and takes the producer first; the other constructor takes the handler first and
     * an explicit type.
     */
    public MeasureLambda2(Function0 function0, Function1 function1) {
        this.type = 1;
        this.producer = function0;
        this.handler = function1;
    }

    public MeasureLambda2(Function1 function1, Function0 function0, int type) {
        this.type = type;
        this.handler = function1;
        this.producer = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                // Types 0 and 2 are measure passes: the arguments must be the measure scope, the
                // child measurable and the incoming constraints, in that order, and the handler is
                // passed before the producer.
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                return FloatingActionButtonMenuKt.p(this.handler, this.producer, measureScope, measurable, constraints);
            case 1:
                // Type 1 treats the arguments as a Modifier, the Composer and boxed changed flags,
                // and passes the producer before the handler, the reverse of the measure branches.
                return SelectionMagnifierKt.a(this.producer, this.handler, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                MeasureScope scope = (MeasureScope) obj;
                Measurable child = (Measurable) obj2;
                Constraints childConstraints = (Constraints) obj3;
                return ToggleFloatingActionButtonDefaults.f(this.handler, this.producer, scope, child, childConstraints);
        }
    }
}
