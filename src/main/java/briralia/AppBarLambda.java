/*
 * Function3 adapter that serves two app-bar callbacks from one class. It keeps an overflow state,
 * a State value and a menu state, then hands them on invoke to a column or row helper chosen by
 * kind, together with the scope, composer and changed flags it receives.
 */
package briralia;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.AppBarOverflowState;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements Function3 {
    public final int kind;
    public final AppBarOverflowState overflowState;
    public final State visibleState;
    public final AppBarMenuState menuState;

    public AppBarLambda(AppBarOverflowState appBarOverflowState, State state, AppBarMenuState appBarMenuState, int kind) {
        this.kind = kind;
        this.overflowState = appBarOverflowState;
        this.visibleState = state;
        this.menuState = appBarMenuState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // kind is fixed in the constructor, so each instance always takes the same branch. Only 0
        // reaches AppBarColumnKt, and every other value falls to AppBarRowKt.
        switch (this.kind) {
            case 0:
                // Both branches cast the first argument to ColumnScope and unbox the third to an
                // int, so a null there throws.
                return AppBarColumnKt.e(this.overflowState, this.visibleState, this.menuState, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AppBarRowKt.d(this.overflowState, this.visibleState, this.menuState, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
