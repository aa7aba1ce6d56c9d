/*
 * Wraps a content lambda as a Function1 over FlowLayoutOverflowState. The kind chosen at
 * construction selects one of twelve companion methods spread across ContextualFlowColumnOverflow,
 * ContextualFlowRowOverflow, FlowColumnOverflow and FlowRowOverflow. invoke passes the stored
 * content and the incoming state to that method and returns its result.
 */
package briralia;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowOverflowLambda implements Function1 {
    /**
     * Kinds 0 to 2 go to ContextualFlowColumnOverflow, 3 to 5 to ContextualFlowRowOverflow, 6 to 8
     * to FlowColumnOverflow, and 9 and 10 to FlowRowOverflow. Any other value, negative or above
     * 10, falls through to FlowRowOverflow.Companion.d.
     */
    public final int kind;
    public final Function3 content;

    public FlowOverflowLambda(Function3 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * stateArg must be a FlowLayoutOverflowState, or the cast throws ClassCastException. content
     * is passed on unchanged in every branch.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object stateArg) {
        switch (this.kind) {
            case 0:
                return ContextualFlowColumnOverflow.Companion.a(this.content, (FlowLayoutOverflowState) stateArg);
            case 1:
                return ContextualFlowColumnOverflow.Companion.d(this.content, (FlowLayoutOverflowState) stateArg);
            case 2:
                return ContextualFlowColumnOverflow.Companion.f(this.content, (FlowLayoutOverflowState) stateArg);
            case 3:
                return ContextualFlowRowOverflow.Companion.b(this.content, (FlowLayoutOverflowState) stateArg);
            case 4:
                return ContextualFlowRowOverflow.Companion.e(this.content, (FlowLayoutOverflowState) stateArg);
            case 5:
                return ContextualFlowRowOverflow.Companion.a(this.content, (FlowLayoutOverflowState) stateArg);
            case 6:
                return FlowColumnOverflow.Companion.e(this.content, (FlowLayoutOverflowState) stateArg);
            case 7:
                return FlowColumnOverflow.Companion.f(this.content, (FlowLayoutOverflowState) stateArg);
            case 8:
                return FlowColumnOverflow.Companion.d(this.content, (FlowLayoutOverflowState) stateArg);
            case 9:
                return FlowRowOverflow.Companion.f(this.content, (FlowLayoutOverflowState) stateArg);
            case 10:
                return FlowRowOverflow.Companion.a(this.content, (FlowLayoutOverflowState) stateArg);
            default:
                return FlowRowOverflow.Companion.d(this.content, (FlowLayoutOverflowState) stateArg);
        }
    }
}
