/*
 * Combines two separately animated values, one for x and one for y, into a single ContentStyle
 * whose animation drives a point from both. There is no shared keyframe list, so only
 * createAnimation and isStatic return normally.
 */
package briralia;

import java.util.List;

public final class SplitDimensionPathValue implements ContentStyle {
    public final AnimatableValue xDimension;
    public final AnimatableValue yDimension;

    public SplitDimensionPathValue(AnimatableValue xDimension, AnimatableValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override // briralia.ContentStyle
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // briralia.ContentStyle
    public final KeyframeAnimation createAnimation() {
        // Each dimension must produce a FloatKeyframeAnimation, otherwise the cast throws
        // ClassCastException.
        return new SplitPointAnimation((FloatKeyframeAnimation) this.xDimension.createAnimation(), (FloatKeyframeAnimation) this.yDimension.createAnimation());
    }

    @Override // briralia.ContentStyle
    public final boolean isStatic() {
        // Static only when both dimensions are static; a single animated axis makes the whole
        // value animated.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
