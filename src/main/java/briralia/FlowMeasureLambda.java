/*
 * Captures a FlowLayoutOverflowState and a FlowLineMeasurePolicy. Given a Placeable, it passes
 * state, policy and Placeable, in that order, to FlowLayoutOverflowState.b for kind 0 or to .a for
 * any other kind, and returns that result.
 */
package briralia;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowMeasureLambda implements Function1 {
    public final int kind;
    public final FlowLineMeasurePolicy policy;
    public final FlowLayoutOverflowState state;

    public FlowMeasureLambda(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
        this.kind = i;
        this.state = flowLayoutOverflowState;
        this.policy = flowLineMeasurePolicy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Placeable, so any other type throws ClassCastException, while
        // null passes the cast.
        switch (this.kind) {
            case 0:
                return FlowLayoutOverflowState.b(this.state, this.policy, (Placeable) obj);
            default:
                return FlowLayoutOverflowState.a(this.state, this.policy, (Placeable) obj);
        }
    }
}
