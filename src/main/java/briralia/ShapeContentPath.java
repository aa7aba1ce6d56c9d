/*
 * Builds an Android Path from a keyframe shape animation and reuses it until it is released. The
 * constructor registers the animation with the host and adds this object as a listener.
 * setContents collects matching controllers from earlier contents into pathModifiers and listens
 * to them too. release clears the cached flag and invalidates the drawable, so the next getPath
 * rebuilds the path.
 */
package briralia;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContentPath implements PathShape, Releasable {
    public final AnimationDrawable drawable;
    public final ScaleAnimation animation;
    public final Path path;
    public final TrimPathCollector pathModifiers;
    /**
     * True while path holds the built result, so getPath returns it as is until release clears the
     * flag.
     */
    public boolean pathDirty;
    public final boolean hidden;

    public ShapeContentPath(AnimationDrawable drawable, AnimationHost animationHost, NamedShapePath shapePath) {
        Path path2 = new Path();
        this.path = path2;
        this.pathModifiers = new TrimPathCollector();

        // When set, getPath yields an empty path.
        this.hidden = shapePath.isRelative;
        this.drawable = drawable;
        KeyframeAnimation keyframeAnimation = shapePath.shapeAppearance.createAnimation();
        this.animation = (ScaleAnimation) keyframeAnimation;
        animationHost.addAnimation(keyframeAnimation);
        keyframeAnimation.addListener(this);
    }

    @Override
    public final void release() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            Content content = (Content) ((ArrayList) contentsBefore).get(i);
            // Only CombinedAnimationController entries whose shape is SIMULTANEOUSLY are kept as
            // modifiers.
            if (content instanceof CombinedAnimationController) {
                CombinedAnimationController combinedAnimationController = (CombinedAnimationController) content;
                if (combinedAnimationController.shape == MergeMode.SIMULTANEOUSLY) {
                    this.pathModifiers.paths.add(combinedAnimationController);
                    combinedAnimationController.addListener(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        // Resetting first makes a hidden shape produce an empty path instead of leftover geometry.
        this.path.reset();
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        this.path.set((Path) this.animation.getValue());
        // The fill type is forced to EVEN_ODD before the collected modifiers are applied.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.pathModifiers.applyTo(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
