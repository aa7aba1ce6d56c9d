/*
 * Adapts a slider range and a RangeSliderState to a Function1 on a float value, returning the
 * result of a SliderKt check boxed as a Boolean.
 */
package briralia;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderCallback implements Function1 {
    public final int variant;
    public final ClosedFloatingPointRange range;
    public final RangeSliderState state;

    public RangeSliderCallback(ClosedFloatingPointRange closedFloatingPointRange, RangeSliderState rangeSliderState, int i) {
        this.variant = i;
        this.range = closedFloatingPointRange;
        this.state = rangeSliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a Number, and its float value is passed third. variant 0
                // calls f; any other value calls i.
                return Boolean.valueOf(SliderKt.f(this.range, this.state, ((Number) obj).floatValue()));
            default:
                return Boolean.valueOf(SliderKt.i(this.range, this.state, ((Number) obj).floatValue()));
        }
    }
}
