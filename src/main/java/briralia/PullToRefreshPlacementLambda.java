/*
 * Function1 used during layout placement that captures a placeable, a pull-to-refresh state, the
 * refreshing flag, an indicator offset and size, and a shape. When invoked with a
 * Placeable.PlacementScope, it forwards all six captured values plus that scope to
 * PullToRefreshDefaults.l and returns its result.
 */
package briralia;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullToRefreshPlacementLambda implements Function1 {
    public final Placeable placeable;
    public final PullToRefreshState state;
    public final boolean refreshing;
    public final float indicatorOffset;
    public final float indicatorSize;
    public final Shape shape;

    public PullToRefreshPlacementLambda(Placeable placeable, PullToRefreshState pullToRefreshState, boolean refreshing, float indicatorOffset, float indicatorSize, Shape shape) {
        this.placeable = placeable;
        this.state = pullToRefreshState;
        this.refreshing = refreshing;
        this.indicatorOffset = indicatorOffset;
        this.indicatorSize = indicatorSize;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is the only per-call input and is cast to Placeable.PlacementScope, so any
        // other argument type throws. Everything else is fixed at construction.
        return PullToRefreshDefaults.l(this.placeable, this.state, this.refreshing, this.indicatorOffset, this.indicatorSize, this.shape, (Placeable.PlacementScope) scope);
    }
}
