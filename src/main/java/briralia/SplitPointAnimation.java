/*
 * Animates a point whose x and y come from two separate float keyframe animations. setProgress
 * drives both with the same progress and caches their values in currentPoint. The value getters
 * build the result from that cache, and can replace either axis with its interpolator's output.
 */
package briralia;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimation extends KeyframeAnimation {
    public final PointF currentPoint;
    public final PointF resultPoint;
    public final FloatKeyframeAnimation xAnimation;
    public ValueCallback2 xInterpolator;
    public final FloatKeyframeAnimation yAnimation;
    public ValueCallback2 yInterpolator;

    public SplitPointAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        // Passes no keyframes of its own, because all keyframes live in the two axis animations.
        super(Collections.emptyList());
        this.currentPoint = new PointF();
        this.resultPoint = new PointF();
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs here so currentPoint holds both axes' values before the first read.
        setProgress(this.progress);
    }

    @Override
    public final Object getValue() {
        return computeValue(0.0f);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return computeValue(f);
    }

    @Override
    public final void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        this.currentPoint.set(((Float) this.xAnimation.getValue()).floatValue(), ((Float) this.yAnimation.getValue()).floatValue());
        // Each listener must be a Releasable or the cast throws; release is called on every
        // listener after the new point is cached.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Releasable) this.listeners.get(i)).release();
        }
    }

    /**
     * Each axis uses its interpolator only when one is set and its animation has a current
     * keyframe, calling it with that keyframe's start and end values; otherwise the cached
     * coordinate is used. With currentPoint at (3, 7), no x interpolator and a y interpolator
     * returning 9, the result is (3, 9).
     */
    public final PointF computeValue(float f) {
        Float xValue;
        Float yValue = null;
        if (this.xInterpolator != null) {
            Keyframe xKeyframe = this.xAnimation.currentKeyframe();
            if (xKeyframe != null) {
                this.xAnimation.keyframeProgress();
                xValue = (Float) this.xInterpolator.getValue((Float) xKeyframe.startValue, (Float) xKeyframe.endValue);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }
        if (this.yInterpolator != null) {
            Keyframe yKeyframe = this.yAnimation.currentKeyframe();
            if (yKeyframe != null) {
                this.yAnimation.keyframeProgress();
                yValue = (Float) this.yInterpolator.getValue((Float) yKeyframe.startValue, (Float) yKeyframe.endValue);
            }
        }
        PointF pointF = this.currentPoint;
        // The same resultPoint instance is returned on every call and overwritten by the next
        // call, so callers must copy it to keep a value.
        PointF pointF2 = this.resultPoint;
        if (xValue == null) {
            pointF2.set(pointF.x, 0.0f);
        } else {
            pointF2.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            pointF2.set(pointF2.x, pointF.y);
            return pointF2;
        }
        pointF2.set(pointF2.x, yValue.floatValue());
        return pointF2;
    }
}
