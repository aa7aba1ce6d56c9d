/*
 * Turns a captured shape and state into a one-argument callback on a GraphicsLayerScope. It
 * forwards all three to FloatingToolbarKt.A when kind is 0, or to FloatingToolbarKt.G for any
 * other kind.
 */
package briralia;

import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

public final class FloatingToolbarLambda implements Function1 {
    /**
     * Only 0 is singled out; every other value takes the second branch.
     */
    public final int kind;
    public final Shape shape;
    public final State state;

    public FloatingToolbarLambda(Shape shape, State state, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        State state = this.state;
        switch (this.kind) {
            case 0:
                return FloatingToolbarKt.A(this.shape, state, (GraphicsLayerScope) obj);
            default:
                return FloatingToolbarKt.G(this.shape, state, (GraphicsLayerScope) obj);
        }
    }
}
