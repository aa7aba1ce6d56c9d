/*
 * One-argument function that gets a GraphicsLayerScope and passes it, with the captured
 * Animatable, to one of two library helpers chosen by kind.
 */
package briralia;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda implements Function1 {
    public final int kind;
    public final Animatable animatable;

    public GraphicsLayerLambda(Animatable animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 uses the menu helper and any other value uses the search bar helper. A
        // non-GraphicsLayerScope argument fails the cast.
        switch (this.kind) {
            case 0:
                return FloatingActionButtonMenuKt.d(this.animatable, (GraphicsLayerScope) obj);
            default:
                return SearchBarKt.g(this.animatable, (GraphicsLayerScope) obj);
        }
    }
}
