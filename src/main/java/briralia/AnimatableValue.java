/*
 * Keyframe list whose createAnimation wraps its keyframes in a new FloatKeyframeAnimation on every
 * call.
 */
package briralia;

import java.util.List;

public final class AnimatableValue extends KeyframeList {
    public AnimatableValue(List list) {
        super(list);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
