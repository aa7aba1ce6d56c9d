/*
 * A no-argument function object that, by kind, returns the result of one of six static
 * ListItemShapes functions applied to the stored shapes.
 */
package briralia;

import androidx.compose.material3.ListItemShapes;

import kotlin.jvm.functions.Function0;

public final class ListItemShapesSupplier implements Function0 {
    public final int kind;
    public final ListItemShapes shapes;

    public ListItemShapesSupplier(ListItemShapes listItemShapes, int i) {
        this.kind = i;
        this.shapes = listItemShapes;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ListItemShapes listItemShapes = this.shapes;
        // Kinds 0 to 4 map to e, b, f, d and c; any other kind, such as 5 or -1, calls a.
        switch (i) {
            case 0:
                return ListItemShapes.e(listItemShapes);
            case 1:
                return ListItemShapes.b(listItemShapes);
            case 2:
                return ListItemShapes.f(listItemShapes);
            case 3:
                return ListItemShapes.d(listItemShapes);
            case 4:
                return ListItemShapes.c(listItemShapes);
            default:
                return ListItemShapes.a(listItemShapes);
        }
    }
}
