/*
 * Value-change handler for a slider. It clamps an incoming value into the range and, when steps >
 * 0, snaps it to the nearest of steps + 2 tick positions, counting both ends. If the result
 * differs from originalValue, it reports the value to onValueChange and then calls
 * onValueChangeFinished. It returns Boolean.TRUE when the callbacks ran and Boolean.FALSE
 * otherwise.
 */
package briralia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class SliderValueSnapper implements Function1 {
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;
    public final float originalValue;
    public final ClosedFloatingPointRange range;
    public final int steps;

    public SliderValueSnapper(float originalValue, int steps, Function0 onValueChangeFinished, Function1 onValueChange, ClosedFloatingPointRange range) {
        this.range = range;
        this.steps = steps;
        this.originalValue = originalValue;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float value = (Float) obj;
        ClosedRange range = this.range;
        // Clamping first means a value outside the range snaps from the nearest end; for example,
        // 1.4 in the range 0..1 becomes 1.
        float snapped = RangesKt.coerceIn(value, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
        int steps = this.steps;
        if (steps > 0) {
            // Snap to the nearest of the evenly spaced tick positions
            int segments = steps + 1;
            // The search starts with an infinite best distance, which exceeds any true tick
            // distance.
            float minDistance = Float.POSITIVE_INFINITY;
            float closest = snapped;
            // Ticks are computed with BriraLiaUtils.lerp at fractions tick / segments. For
            // example, steps 3 gives segments 4 and fractions 0, 0.25, 0.5, 0.75 and 1, so in the
            // range 0..1 a value of 0.6 snaps to 0.5 (distance 0.1 versus 0.15).
            for (int tick = 0; tick <= segments; tick++) {
                float tickValue = BriraLiaUtils.lerp(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(), (float) tick / segments);
                float distance = Math.abs(tickValue - snapped);
                // Using <= lets a later tick win a tie; for example, 0.375 is equally far from
                // 0.25 and 0.5 and becomes 0.5.
                if (distance <= minDistance) {
                    closest = tickValue;
                    minDistance = distance;
                }
            }
            snapped = closest;
        }
        // The comparison is exact float equality, so an unchanged result returns FALSE without
        // calling either callback.
        if (snapped == this.originalValue) {
            return Boolean.FALSE;
        }
        this.onValueChange.invoke(Float.valueOf(snapped));
        Function0 onValueChangeFinished = this.onValueChangeFinished;
        // onValueChangeFinished may be null, in which case only onValueChange runs.
        if (onValueChangeFinished != null) {
            onValueChangeFinished.invoke();
        }
        return Boolean.TRUE;
    }
}
