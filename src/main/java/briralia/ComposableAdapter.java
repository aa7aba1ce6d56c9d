/*
 * Wraps one of two composable calls as a Function2 taking a Composer and an Integer flag word.
 * Each constructor fixes mode and the meaning of the two Object fields. Mode 0 feeds
 * AlertDialogKt.f two paddings, a LayoutDirection and a Function2; mode 1 feeds SearchBarKt.J a
 * Shape, SearchBarColors and the same two floats.
 */
package briralia;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

// Adapter wrapping a @Composable function as Function2
public final class ComposableAdapter implements Function2 {
    public final int mode;
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * Holds the LayoutDirection in mode 0 and the Shape in mode 1.
     */
    public final Object layoutDirection;
    /**
     * Holds the Function2 in mode 0 and the SearchBarColors in mode 1.
     */
    public final Object colors;

    public ComposableAdapter(float horizontalPadding, float verticalPadding, LayoutDirection layoutDirection, Function2 function) {
        this.mode = 0;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.layoutDirection = layoutDirection;
        this.colors = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return AlertDialogKt.f(this.horizontalPadding, this.verticalPadding, (LayoutDirection) this.layoutDirection, (Function2) this.colors, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Here the floats go last, while in mode 0 they go first, matching each callee's
                // parameter order.
                return SearchBarKt.J((Shape) this.layoutDirection, (SearchBarColors) this.colors, this.horizontalPadding, this.verticalPadding, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ComposableAdapter(Shape shape, SearchBarColors searchBarColors, float horizontalPadding, float verticalPadding) {
        this.mode = 1;
        this.layoutDirection = shape;
        this.colors = searchBarColors;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }
}
