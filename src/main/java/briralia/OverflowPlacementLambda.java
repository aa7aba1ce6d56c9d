/*
 * Captures two lists and, when invoked with a placement scope, hands them to
 * OverflowMeasurePolicy.a for kind 0 or to OverflowMeasurePolicy.b for any other kind. This lets
 * two placement routines share one Function1 type.
 */
package briralia;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverflowPlacementLambda implements Function1 {
    public final int kind;
    /**
     * Both lists are held by reference, so changes made to them after construction are visible
     * when invoke runs.
     */
    public final ArrayList measurables;
    public final List placeables;

    /**
     * Both parameters are ArrayLists, although placeables is stored under the wider List type.
     */
    public OverflowPlacementLambda(ArrayList measurables, ArrayList placeables, int kind) {
        this.kind = kind;
        this.measurables = measurables;
        this.placeables = placeables;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OverflowMeasurePolicy.a(this.measurables, this.placeables, (Placeable.PlacementScope) obj);
            default:
                return OverflowMeasurePolicy.b(this.measurables, this.placeables, (Placeable.PlacementScope) obj);
        }
    }
}
