/*
 * Stores the state, two item lists and reverse-layout flag of a lazy layout measure pass. It
 * replays them as the placement step once a Placeable.PlacementScope is supplied. Kind 0 forwards
 * to LazyGridMeasureKt.a, any other kind forwards to LazyListMeasureKt.d, and invoke returns
 * whatever that call returns.
 */
package briralia;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MeasurePlacement implements Function1 {
    public final int kind;
    public final MutableState state;
    public final List items;
    public final List otherItems;
    public final boolean reverseLayout;

    /**
     * kind comes last in the constructor but selects the target in invoke. The lists are stored as
     * the given references, so later changes to them are seen at placement.
     */
    public MeasurePlacement(MutableState state, List items, List otherItems, boolean reverseLayout, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.otherItems = otherItems;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
                return LazyGridMeasureKt.a(this.state, this.items, this.otherItems, this.reverseLayout, placementScope);
            }
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
                return LazyListMeasureKt.d(this.state, this.items, this.otherItems, this.reverseLayout, placementScope);
            }
        }
    }
}
