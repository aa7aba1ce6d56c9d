/*
 * Turns a GraphicsLayer into a draw callback that takes a ContentDrawScope. It forwards both to a
 * FabVisibleNode, IconKt or ToggleFloatingActionButtonDefaults helper according to kind and
 * returns that helper's result.
 */
package briralia;

import androidx.compose.material3.FabVisibleNode;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ToggleFloatingActionButtonDefaults;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerDrawAction implements Function1 {
    public final int kind;
    public final GraphicsLayer layer;

    public GraphicsLayerDrawAction(GraphicsLayer graphicsLayer, int kind) {
        this.kind = kind;
        this.layer = graphicsLayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        GraphicsLayer graphicsLayer = this.layer;
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        // The argument is cast before the switch, so a non-ContentDrawScope argument fails for
        // every kind. Kinds other than 0 and 1 use the toggle button helper.
        switch (kind) {
            case 0:
                return FabVisibleNode.c(graphicsLayer, contentDrawScope);
            case 1:
                return IconKt.e(graphicsLayer, contentDrawScope);
            default:
                return ToggleFloatingActionButtonDefaults.e(graphicsLayer, contentDrawScope);
        }
    }
}
