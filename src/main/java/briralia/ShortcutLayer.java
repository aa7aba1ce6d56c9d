/*
 * Layer that draws its contents through an inner LayerGroup built from the config's items inside a
 * ContainerNode named "__container". Bounds, drawing and key-path resolution are all delegated to
 * that group, while text style and clip path come from this layer's model or, when unset there,
 * from the parent's.
 */
package briralia;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShortcutLayer extends AnimationHost {
    public final LayerGroup layerGroup;
    public final Parent parent;

    public ShortcutLayer(AnimationDrawable animationDrawable, DrawableConfig drawableConfig, Parent parent) {
        super(animationDrawable, drawableConfig);
        this.parent = parent;
        ContainerNode containerNode = new ContainerNode("__container", false, drawableConfig.items);
        this.layerGroup = new LayerGroup(animationDrawable, this, containerNode);
        List list = Collections.EMPTY_LIST;
        // The same empty list is passed for both arguments, so the group starts with no contents
        // on either side.
        this.layerGroup.setContents(list, list);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // super receives the caller's matrix, but the group is measured with this layer's
        // boundsMatrix.
        this.layerGroup.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        this.layerGroup.draw(canvas, matrix, i);
    }

    // Falls back to the parent's model when this layer has no own value
    @Override
    public final TextStyle2 getTextStyle() {
        TextStyle2 textStyle2 = this.layerModel.textStyle;
        return textStyle2 != null ? textStyle2 : this.parent.layerModel.textStyle;
    }

    @Override
    public final ClipPath getClipPath() {
        // Null comes back when neither this model nor the parent's sets a clip path.
        ClipPath clipPath = this.layerModel.clipPath;
        return clipPath != null ? clipPath : this.parent.layerModel.clipPath;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        this.layerGroup.resolveKeyPath(keyPath, i, arrayList, keyPath2);
    }
}
