/*
 * A Function1 carrying a title, a description, an expansion State and a click callback. On invoke
 * it hands all four, together with the received SemanticsPropertyReceiver, to one of four
 * FloatingToolbarKt helpers selected by variant. Variants 0, 1 and 2 pick explicit helpers; every
 * other value takes the default branch.
 */
package briralia;

import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class FloatingToolbarSemanticsAction implements Function1 {
    public final int variant;
    public final String title;
    public final String description;
    /**
     * The State object itself is kept, not a snapshot of its value, so the helper receives
     * whatever object the caller supplied.
     */
    public final State expandedState;
    public final Function1 onClick;

    /**
     * Parameter order differs from field order: the two strings come first and variant comes last.
     */
    public FloatingToolbarSemanticsAction(String str, String str2, State state, Function1 function1, int variant) {
        this.variant = variant;
        this.title = str;
        this.description = str2;
        this.expandedState = state;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Function1 function1 = this.onClick;
        String str = this.title;
        String str2 = this.description;
        State state = this.expandedState;
        switch (variant) {
            case 0:
                // The argument must be a SemanticsPropertyReceiver; any other non-null type fails
                // at this cast.
                return FloatingToolbarKt.z(str, str2, state, function1, (SemanticsPropertyReceiver) obj);
            case 1:
                return FloatingToolbarKt.p(str, str2, state, function1, (SemanticsPropertyReceiver) obj);
            case 2:
                return FloatingToolbarKt.D(str, str2, state, function1, (SemanticsPropertyReceiver) obj);
            default:
                return FloatingToolbarKt.t(str, str2, state, function1, (SemanticsPropertyReceiver) obj);
        }
    }
}
