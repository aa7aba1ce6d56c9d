/*
 * Builds an ellipse outline from an animated size and position and caches it until an animation
 * changes. The constructor registers both animations with the host and adds this object as their
 * listener; setContents adds matching trim controllers from earlier content. getPath rebuilds only
 * when the cache flag is false, and release clears that flag and calls invalidateSelf so the next
 * getPath rebuilds.
 */
package briralia;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathShape, Releasable, KeyPathElement {
    public final KeyframeAnimation positionAnimation;
    public final ViewContext lottieDrawable;
    public final Path path = new Path();
    /**
     * True while path holds the current shape; getPath sets it after building and release clears
     * it.
     */
    public boolean dirty;
    public final String name;
    public final TrimPathCollector trimPaths = new TrimPathCollector();
    public final ShapeData shapeData;
    public final KeyframeInterpolator sizeAnimation;

    public EllipseContent(ViewContext viewContext, AnimationHost animationHost, ShapeData shapeData) {
        this.name = shapeData.name;
        this.lottieDrawable = viewContext;
        KeyframeAnimation sizeKeyframeAnimation = shapeData.size.createAnimation();
        this.sizeAnimation = (KeyframeInterpolator) sizeKeyframeAnimation;
        KeyframeAnimation positionKeyframeAnimation = shapeData.position.createAnimation();
        this.positionAnimation = positionKeyframeAnimation;
        this.shapeData = shapeData;
        animationHost.addAnimation(sizeKeyframeAnimation);
        animationHost.addAnimation(positionKeyframeAnimation);
        sizeKeyframeAnimation.addListener(this);
        positionKeyframeAnimation.addListener(this);
    }

    @Override // briralia.Releasable
    public final void release() {
        this.dirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override // briralia.KeyPathElement
    public final void resolveKeyPath(ItemNode keyPath, int depth, ArrayList accumulator, ItemNode currentPartialKeyPath) {
        Interpolator2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            Content content = (Content) ((ArrayList) contentsBefore).get(i);
            // Only contents before this one are scanned, and only CombinedAnimationController
            // items whose shape is MergeMode.SIMULTANEOUSLY are kept; they are later applied to
            // the path and this object listens to them too.
            if ((content instanceof CombinedAnimationController) && ((CombinedAnimationController) content).shape == MergeMode.SIMULTANEOUSLY) {
                this.trimPaths.items.add((CombinedAnimationController) content);
                ((CombinedAnimationController) content).addListener(this);
            }
        }
    }

    @Override // briralia.KeyPathElement
    public final void addValueCallback(Object property, ValueCallback2 callback) {
        // Compares by identity: the pointScratch key routes the callback to the size animation,
        // pointTemp to the position animation, and any other property is ignored.
        if (property == ChartDefaults.pointScratch) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (property == ChartDefaults.pointTemp) {
            this.positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override // briralia.PathShape
    public final Path getPath() {
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path, so later calls return it without redoing the work.
        if (this.shapeData.hidden) {
            this.dirty = true;
            return this.path;
        }
        PointF pointF = (PointF) this.sizeAnimation.getCurrentValue();
        // Half width and half height are the radii; 0.55228 is the Bézier constant for
        // approximating a quarter ellipse with one cubic. Size 100 by 50 gives radii 50 and 25 and
        // control offsets of about 27.61 and 13.81.
        float f = pointF.x / 2.0f;
        float f2 = pointF.y / 2.0f;
        float f3 = f * 0.55228f;
        float f4 = 0.55228f * f2;
        this.path.reset();
        // Both branches start at the top point (0, -ry) and draw four cubic quarters around the
        // origin; reversed visits left before right, the other branch right before left, which
        // flips the winding direction.
        if (this.shapeData.reversed) {
            float f5 = -f2;
            this.path.moveTo(0.0f, f5);
            float f6 = 0.0f - f3;
            float f7 = -f;
            float f8 = 0.0f - f4;
            this.path.cubicTo(f6, f5, f7, f8, f7, 0.0f);
            float f9 = 0.0f + f4;
            this.path.cubicTo(f7, f9, f6, f2, 0.0f, f2);
            float f10 = 0.0f + f3;
            this.path.cubicTo(f10, f2, f, f9, f, 0.0f);
            this.path.cubicTo(f, f8, f10, f5, 0.0f, f5);
        } else {
            float f11 = -f2;
            this.path.moveTo(0.0f, f11);
            float f12 = 0.0f + f3;
            float f13 = 0.0f - f4;
            this.path.cubicTo(f12, f11, f, f13, f, 0.0f);
            float f14 = 0.0f + f4;
            this.path.cubicTo(f, f14, f12, f2, 0.0f, f2);
            float f15 = -f;
            float f16 = 0.0f - f3;
            this.path.cubicTo(f16, f2, f15, f14, f15, 0.0f);
            this.path.cubicTo(f15, f13, f16, f11, 0.0f, f11);
        }
        PointF pointF2 = (PointF) this.positionAnimation.getCurrentValue();
        // The ellipse is built around the origin and then moved so the position value becomes its
        // centre.
        this.path.offset(pointF2.x, pointF2.y);
        this.path.close();
        this.trimPaths.applyTo(this.path);
        this.dirty = true;
        return this.path;
    }
}
