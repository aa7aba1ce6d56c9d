/*
 * Produces a float for a keyframe at a given progress. The value comes from an installed value
 * callback when that callback gives one; otherwise it is interpolated between the keyframe's start
 * and end floats.
 */
package briralia;

import java.util.List;

public final class FloatKeyframeAnimation extends AbstractListBase {
    @Override // briralia.AbstractListBase
    public final Object getValue(Keyframe keyframe, float progress) {
        // Boxes the interpolated float so the generic base method can return it.
        return Float.valueOf(interpolateValue(keyframe, progress));
    }

    public final float getCurrentValue() {
        // Uses whichever keyframe and eased progress the base class currently holds.
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public final float interpolateValue(Keyframe keyframe, float progress) {
        float result;
        // Both ends must be present. A keyframe with either end null throws IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.valueCallback != null) {
            keyframe.endFrame.getClass();
            Float startValue = (Float) keyframe.startValue;
            Float endValue = (Float) keyframe.endValue;
            getLinearProgress();
            // A non-null callback result replaces interpolation entirely. A null result falls
            // through to the normal lerp path.
            Float callbackValue = (Float) this.valueCallback.getValue(startValue, endValue);
            if (callbackValue != null) {
                return callbackValue.floatValue();
            }
        }
        // -3.9876458E6f marks a cached float that has not been filled in yet
        if (keyframe.cachedStartFloat == -3.9876458E6f) {
            // Each end is unboxed once and stored on the keyframe, so later frames reuse the
            // stored float.
            keyframe.cachedStartFloat = ((Float) keyframe.startValue).floatValue();
        }
        float startFloat = keyframe.cachedStartFloat;
        if (keyframe.cachedEndFloat == -3.9876458E6f) {
            keyframe.cachedEndFloat = ((Float) keyframe.endValue).floatValue();
        }
        result = Interpolator2.lerp(startFloat, keyframe.cachedEndFloat, progress);
        return result;
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }
}
