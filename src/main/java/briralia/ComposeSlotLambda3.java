/*
 * Puts one of five composable slot functions behind a single Function2, with kind choosing which
 * one. Compose passes in a Composer and an Integer of flags, and both are forwarded to the chosen
 * function along with the captured State.
 */
package briralia;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda3 implements Function2 {
    public final int kind;
    public final State state;

    public ComposeSlotLambda3(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kinds 0 to 3 map to fixed targets. Any other value, negatives included, falls to the
        // default, so 4 and 9 behave alike.
        switch (this.kind) {
            case 0:
                return AppBarColumnKt.g(this.state, composer, intValue);
            case 1:
                return AppBarRowKt.a(this.state, composer, intValue);
            case 2:
                return ButtonGroupKt.h(this.state, composer, intValue);
            case 3:
                return ModalBottomSheet_androidKt.g(this.state, composer, intValue);
            default:
                return WideNavigationRail_androidKt.c(this.state, composer, intValue);
        }
    }
}
