/*
 * Single-argument callback bound to a search bar state. The variant decides whether the argument
 * is read as a Density or as LayoutCoordinates before both go to a SearchBarKt helper.
 */
package briralia;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class SearchBarMeasureLambda implements Function1 {
    public final int variant;
    public final SearchBarState state;

    public SearchBarMeasureLambda(SearchBarState searchBarState, int variant) {
        this.variant = variant;
        this.state = searchBarState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int variant = this.variant;
        SearchBarState searchBarState = this.state;
        // Variant 0 expects a Density, and every other value expects LayoutCoordinates. Passing
        // the other type throws ClassCastException.
        switch (variant) {
            case 0:
                return SearchBarKt.P(searchBarState, (Density) argument);
            default:
                return SearchBarKt.S(searchBarState, (LayoutCoordinates) argument);
        }
    }
}
