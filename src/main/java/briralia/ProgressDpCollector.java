/*
 * Flow collector that turns each emitted (int, Dp) pair into a Dp written to a MutableState. While
 * the progress state is true, the int divided by the scale is subtracted from the Dp, with the
 * result floored at zero. While it is false, the Dp is written unchanged.
 */
package briralia;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.Dp;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressDpCollector implements FlowCollector {
    public final float scale;
    public final State progress;
    public final MutableState output;

    public ProgressDpCollector(float scale, State progress, MutableState output) {
        this.scale = scale;
        this.progress = progress;
        this.output = output;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        int intValue = ((Number) pair.component1()).intValue();
        float value = ((Dp) pair.component2()).getValue();
        SystemFontFamily systemFontFamily = EffectUtils.defaultFontFamily;
        MutableState mutableState = this.output;
        if (((Boolean) this.progress.getValue()).booleanValue()) {
            // Example: int 30, scale 2 and Dp 20 give an offset of 15 and an output of 5. With Dp
            // 10 the offset is larger, so the output is 0. A zero scale with a non-zero int makes
            // the offset infinite, which also gives 0.
            float offset = intValue / this.scale;
            // never goes below zero
            mutableState.setValue(EffectUtils.boxDp(offset >= value ? 0 : value - offset));
        } else {
            mutableState.setValue(EffectUtils.boxDp(value));
        }
        return Unit.INSTANCE;
    }
}
