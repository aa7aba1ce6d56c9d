/*
 * Captures the arguments of one of two composable calls and replays them when Compose invokes it
 * with a Composer and a changed-flags int. The tooltip constructor sets variant 0, and invoke
 * forwards to BasicTooltipKt.k. The swipe-to-dismiss constructor sets variant 1, and invoke
 * forwards to SwipeToDismissBoxKt.h. Several fields are shared by both variants and hold values of
 * different types depending on which constructor ran.
 */
package briralia;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DismissBoxLambda implements Function2 {
    /**
     * Holds the BasicTooltipState in variant 0 and the background Function3 slot in variant 1.
     */
    public final Object background;
    /**
     * A Function2 in variant 0 and a Function3 in variant 1; invoke casts it back to the matching
     * type.
     */
    public final Function content;
    public final boolean enabled;
    public final boolean focusable;
    public final int variant;
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final Function onDismiss;
    /**
     * Holds the PopupPositionProvider in variant 0 and the SwipeToDismissBoxState in variant 1.
     */
    public final Object state;
    public final boolean visible;

    /**
     * Each constructor fixes its own variant, so the casts in invoke always match the types stored
     * by that constructor.
     */
    public DismissBoxLambda(PopupPositionProvider popupPositionProvider, Function2 function2, BasicTooltipState basicTooltipState, Modifier modifier, boolean z, boolean z2, boolean z3, Function2 function22, int i, int i2) {
        this.variant = 0;
        this.state = popupPositionProvider;
        this.content = function2;
        this.background = basicTooltipState;
        this.modifier = modifier;
        this.enabled = z;
        this.focusable = z2;
        this.visible = z3;
        this.onDismiss = function22;
        // Both flag ints are passed through unchanged as the call's changed and default arguments.
        this.changed = i;
        this.changed1 = i2;
    }

    public DismissBoxLambda(SwipeToDismissBoxState swipeToDismissBoxState, Function3 function3, Modifier modifier, boolean z, boolean z2, boolean z3, Function1 function1, Function3 function32, int i, int i2) {
        this.variant = 1;
        this.state = swipeToDismissBoxState;
        this.content = function3;
        this.modifier = modifier;
        this.enabled = z;
        this.focusable = z2;
        this.visible = z3;
        this.onDismiss = function1;
        this.background = function32;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj must be the Composer and obj2 a boxed Integer of changed flags; any other
                // types fail the casts with ClassCastException.
                return BasicTooltipKt.k((PopupPositionProvider) this.state, (Function2) this.content, (BasicTooltipState) this.background, this.modifier, this.enabled, this.focusable, this.visible, (Function2) this.onDismiss, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            // Reached only by instances built with the swipe-to-dismiss constructor, which sets
            // variant 1.
            default:
                return SwipeToDismissBoxKt.h((SwipeToDismissBoxState) this.state, (Function3) this.content, this.modifier, this.enabled, this.focusable, this.visible, (Function1) this.onDismiss, (Function3) this.background, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
