/*
 * A Function1 that takes a List and forwards it, with a stored no-argument callback and a closed
 * float range, to a companion helper. Kind 0 uses the RangeSliderState helper; any other kind uses
 * the SliderState helper.
 */
package briralia;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderRangeHandler implements Function1 {
    public final int kind;
    public final Function0 onValueChange;
    public final ClosedFloatingPointRange valueRange;

    /**
     * Parameter order is callback, range, kind; kind does not come first as its field position
     * might suggest.
     */
    public SliderRangeHandler(Function0 function0, ClosedFloatingPointRange closedFloatingPointRange, int kind) {
        this.kind = kind;
        this.onValueChange = function0;
        this.valueRange = closedFloatingPointRange;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ClosedFloatingPointRange closedFloatingPointRange = this.valueRange;
        Function0 function0 = this.onValueChange;
        // Cast before the switch, so both kinds require a List argument.
        List list = (List) obj;
        switch (kind) {
            case 0:
                return ((RangeSliderState.Companion) null).a(function0, closedFloatingPointRange, list);
            default:
                return ((SliderState.Companion) null).a(function0, closedFloatingPointRange, list);
        }
    }
}
