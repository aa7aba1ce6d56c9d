/*
 * Holds a track of keyframes and a current progress, and produces the animated value through
 * computeValue, or through getValueSplit when a keyframe has separate x and y interpolators.
 * setProgress clamps the incoming progress to the track's start and end, stores it and calls
 * release() on each listener. getCurrentValue then finds the current keyframe, turns progress into
 * a fraction within that keyframe, eases it and caches the result. Start and end progress are read
 * from the track lazily, with -1 marking a value not yet read.
 */
package briralia;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    public ValueCallback2 listener;
    public float cachedStart = -1.0f;
    public float cachedEnd = -1.0f;
    public final KeyframeTrack keyframes;
    public final ArrayList listeners = new ArrayList(1);
    /**
     * While frozen, the linear fraction is reported as 0 whatever the progress is.
     */
    public boolean frozen = false;
    public float progress = 0.0f;
    public Object cachedValue = null;

    public KeyframeAnimation(List list) {
        // An empty list gets a stub track, a single keyframe gets a single-keyframe wrapper, and
        // two or more get a multi-keyframe wrapper.
        this.keyframes = list.isEmpty() ? new DataSourceStub(13) : list.size() == 1 ? new KeyframeWrapper(list) : new MultiKeyframeWrapper(list);
    }

    public final void addListener(Releasable listener) {
        this.listeners.add(listener);
    }

    public abstract Object computeValue(Keyframe keyframe, float f);

    public Object getValueSplit(Keyframe keyframe, float f, float f2, float f3) {
        // Only subclasses that override this can handle keyframes with both axis interpolators;
        // the base version always throws.
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public final Keyframe getCurrentKeyframe() {
        Keyframe currentKeyframe = this.keyframes.getCurrentKeyframe();
        PerfTrace.endSection();
        return currentKeyframe;
    }

    public float getEndProgress() {
        if (this.cachedEnd == -1.0f) {
            this.cachedEnd = this.keyframes.getEndProgress();
        }
        return this.cachedEnd;
    }

    /**
     * Passes the linear fraction through the keyframe's interpolator. A keyframe that reports no
     * interpolator gives 0.
     */
    public final float getInterpolatedProgress() {
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.hasNoInterpolator()) {
            return 0.0f;
        }
        return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public final float getLinearProgress() {
        if (this.frozen) {
            return 0.0f;
        }
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.hasNoInterpolator()) {
            return 0.0f;
        }
        // This is the fraction of the way through the current keyframe. Example: a keyframe from
        // 0.2 to 0.6 at progress 0.5 gives 0.3 / 0.4 = 0.75.
        float startProgress = this.progress - currentKeyframe.getStartProgress();
        float endProgress = currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress();
        return startProgress / endProgress;
    }

    public Object getCurrentValue() {
        Object computeValue;
        float f = getLinearProgress();
        // With no value callback set and the track reporting a keyframe at this fraction, the last
        // computed value is returned without recomputing.
        if (this.listener == null && this.keyframes.isKeyframeAt(f)) {
            return this.cachedValue;
        }
        Keyframe currentKeyframe = getCurrentKeyframe();
        TimeInterpolator timeInterpolator = currentKeyframe.xInterpolator;
        TimeInterpolator timeInterpolator2 = currentKeyframe.yInterpolator;
        // The split path needs both axis interpolators. It receives the raw fraction plus each
        // axis's eased fraction; if either interpolator is missing, the shared eased fraction is
        // used.
        if (timeInterpolator == null || timeInterpolator2 == null) {
            computeValue = computeValue(currentKeyframe, getInterpolatedProgress());
        } else {
            computeValue = getValueSplit(currentKeyframe, f, timeInterpolator.getInterpolation(f), timeInterpolator2.getInterpolation(f));
        }
        this.cachedValue = computeValue;
        return computeValue;
    }

    public void notifyListeners() {
        // Calls release() on each listener in the order it was added.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Releasable) this.listeners.get(i)).release();
        }
    }

    public void setProgress(float f) {
        KeyframeTrack track = this.keyframes;
        if (track.isEmpty()) {
            return;
        }
        if (this.cachedStart == -1.0f) {
            this.cachedStart = track.getStartProgress();
        }
        // Progress below the start is clamped to the start, and above the end to the end. With a
        // track from 0.1 to 0.9, a request of 1.2 stores 0.9.
        if (f < this.cachedStart) {
            if (this.cachedStart == -1.0f) {
                this.cachedStart = this.keyframes.getStartProgress();
            }
            f = this.cachedStart;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        // An unchanged progress returns early without notifying anyone.
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // Listeners are told of the change only when the track's containsProgress is true for the
        // new value.
        if (track.containsProgress(f)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(ValueCallback2 valueCallback) {
        ValueCallback2 valueCallback2 = this.listener;
        if (valueCallback2 != null) {
            valueCallback2.getClass();
        }
        // Any non-null callback disables the cached-value shortcut in getCurrentValue.
        this.listener = valueCallback;
    }
}
