/*
 * Adapts three library calls to Function3, each receiving the stored target and enabled flag ahead
 * of the invoke arguments. Modes 0 and 1 are composable calls that take a Composer and an Integer
 * flag word after a Modifier or a RowScope. The default branch instead passes a MeasureScope, a
 * Measurable and Constraints, the shape of a layout measure step.
 */
package briralia;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Function3 wrapper for common composable signatures
public final class ThreeArgComposable implements Function3 {
    public final int mode;
    /**
     * Function0 for mode 0, Function2 for mode 1 and State for any other mode; the constructor
     * does not check the pairing.
     */
    public final Object target;
    public final boolean enabled;

    public ThreeArgComposable(int mode, boolean enabled, Object target) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.target;
                return AndroidSelectionHandles_androidKt.f(function0, this.enabled, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                Function2 function2 = (Function2) this.target;
                return DatePickerKt.v(function2, this.enabled, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                State state = (State) this.target;
                // Here the third argument is Constraints rather than a flag word, so nothing is
                // unboxed.
                return SegmentedButtonKt.o(state, this.enabled, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
        }
    }
}
