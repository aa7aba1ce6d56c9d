/*
 * Defers a density-dependent lookup: invoke picks one of seven library calls by $r8$classId and
 * hands each the stored Density.
 */
package briralia;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityLambda implements Function0 {
    public final /* synthetic */ Density $density;
    public final /* synthetic */ int $r8$classId;

    /**
     * The id is fixed here, so the same object yields the same kind of value on every invoke.
     */
    public /* synthetic */ DensityLambda(Density density, int i) {
        this.$r8$classId = i;
        this.$density = density;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 5 each have a case, and any other id, not just 6, falls to the
        // SwipeToDismissBoxState call. Every branch except id 1 boxes a float; id 1 returns
        // NavigationRailKt.n's result as is.
        switch (this.$r8$classId) {
            case 0:
                return Float.valueOf(AnchoredDraggableKt.d(this.$density));
            case 1:
                return NavigationRailKt.n(this.$density);
            case 2:
                return Float.valueOf(SheetState.e(this.$density));
            case 3:
                return Float.valueOf(SheetState.d(this.$density));
            case 4:
                return Float.valueOf(SheetState.Companion.a(this.$density));
            case 5:
                return Float.valueOf(SheetState.Companion.c(this.$density));
            default:
                return Float.valueOf(SwipeToDismissBoxState.a(this.$density));
        }
    }
}
