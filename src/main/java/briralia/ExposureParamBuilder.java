/*
 * Packs an exposure setting into a RemoteDataAccessor of level type, with value, bounds, step and
 * name each stored as a string parameter.
 */
package briralia;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

public final class ExposureParamBuilder implements ParamBuilder {
    public int value;
    public int min;
    public int max;
    public int step;
    public String name;

    @Override
    public final RemoteDataAccessor build() {
        // Widen the range so that it always contains the current value.
        this.max = RangesKt.coerceAtLeast(this.max, this.value);
        // Example: value 5, min 0, max 3 gives max 5 and min 0. The widened bounds are written
        // back to the fields, so a later build starts from them.
        this.min = RangesKt.coerceAtMost(this.min, this.value);
        RemoteDataAccessor remoteDataAccessor = new RemoteDataAccessor(4);
        remoteDataAccessor.setType(ValueType.TYPE_LEVEL);
        // The cast throws ClassCastException unless the accessor's params map is a LinkedHashMap;
        // that map keeps the five keys in the order they are put.
        Map params = (LinkedHashMap) remoteDataAccessor.params;
        params.put("exp_value", String.valueOf(this.value));
        params.put("exp_min", String.valueOf(this.min));
        params.put("exp_max", String.valueOf(this.max));
        params.put("exp_step", String.valueOf(this.step));
        params.put("exp_name", this.name);
        return remoteDataAccessor;
    }
}
