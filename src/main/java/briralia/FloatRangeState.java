/*
 * Holds a fixed start and end and two snapshot-backed floats whose changes Compose readers
 * observe; Saver builds a list-based saver from two dispatcher objects.
 */
package briralia;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.ranges.RangesKt;

public final class FloatRangeState {
    public static final Saver Saver = ListSaverKt.listSaver(new SaversDispatcher(27), new ComposeLambdaDispatcher(24));
    public final float end;
    public final float range;
    public final MutableFloatState rangeStateInMillis$delegate;
    public final MutableFloatState rangeStateInUnit$delegate;
    public final float start;

    public FloatRangeState(float f, float f2, float f3, float f4) {
        this.start = f;
        this.end = f2;
        // Equals start minus end, capped at zero: start 2 and end 5 give -3, while start 5 and end
        // 2 give 0.
        this.range = RangesKt.coerceAtMost(f - f2, 0.0f);
        this.rangeStateInUnit$delegate = PrimitiveSnapshotStateKt.mutableFloatStateOf(f4);
        this.rangeStateInMillis$delegate = PrimitiveSnapshotStateKt.mutableFloatStateOf(f3);
    }
}
