/*
 * Wraps one of two library routines as a two-argument function, with a target object and two flags
 * captured at construction and the kind choosing the route. Kind 0 reads the call arguments as a
 * Composer and an Integer and passes them with TextFieldColors to SearchBarDefaults; any other
 * kind reads them as an IntSize and Constraints and passes them with a SwipeToDismissBoxState to
 * SwipeToDismissBoxKt.
 */
package briralia;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final boolean active;

    public ComposableLambdaAdapter(Object obj, boolean z, boolean z2, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
        this.active = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts are checked only here: arguments meant for the other kind throw
        // ClassCastException, and a null second argument in kind 0 throws NullPointerException on
        // unboxing.
        switch (this.kind) {
            case 0:
                TextFieldColors textFieldColors = (TextFieldColors) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SearchBarDefaults.o(textFieldColors, this.enabled, this.active, composer, intValue);
            default:
                SwipeToDismissBoxState swipeToDismissBoxState = (SwipeToDismissBoxState) this.target;
                IntSize intSize = (IntSize) obj;
                Constraints constraints = (Constraints) obj2;
                return SwipeToDismissBoxKt.g(swipeToDismissBoxState, this.enabled, this.active, intSize, constraints);
        }
    }
}
