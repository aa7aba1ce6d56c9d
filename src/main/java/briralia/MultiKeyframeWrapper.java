/*
 * Implements KeyframeTrack over an ordered list of keyframes. containsProgress moves
 * currentKeyframe when progress leaves its range and returns whether the value may change.
 * isKeyframeAt keeps the last keyframe and progress it saw, so it can report an unchanged repeat.
 * An empty list throws at construction, because findKeyframe reads the last element.
 */
package briralia;

import java.util.List;

/**
 * Track over two or more keyframes. The keyframe holding the current progress is remembered, so a
 * run of nearby progress values searches the list only when progress leaves that keyframe.
 */
public final class MultiKeyframeWrapper implements KeyframeTrack {
    public final List keyframes;
    public Keyframe currentKeyframe;
    public Keyframe cachedKeyframe = null;
    /** -1 marks that no progress has been seen yet. */
    public float cachedProgress = -1.0f;

    public MultiKeyframeWrapper(List list) {
        this.keyframes = list;
        // currentKeyframe is still null during this call, so the loop's inequality test excludes
        // nothing on this first search.
        this.currentKeyframe = findKeyframe(0.0f);
    }

    private Keyframe findKeyframe(float progress) {
        Keyframe last = (Keyframe) keyframes.get(keyframes.size() - 1);
        // Progress at or past the last keyframe's start, including values beyond its end, maps to
        // the last keyframe.
        if (progress >= last.getStartProgress()) {
            return last;
        }
        // Searched from the end, as the last keyframe was checked above.
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            // The current keyframe is skipped because containsProgress calls this only after
            // progress has left it. For ranges [0,0.3), [0.3,0.7) and [0.7,1], progress 0.5
            // matches index 1 here.
            if (currentKeyframe != keyframe && progress >= keyframe.getStartProgress()
                    && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }
        // Progress that matches no middle keyframe falls back to the first keyframe: a value below
        // the first's start, one in a gap between ranges, or 0.1 in the example above.
        return (Keyframe) keyframes.get(0);
    }

    @Override // briralia.KeyframeTrack
    public final Keyframe getCurrentKeyframe() {
        return currentKeyframe;
    }

    @Override // briralia.KeyframeTrack
    public final boolean containsProgress(float progress) {
        Keyframe current = currentKeyframe;
        // The end is exclusive: with the current range [0.3,0.7), progress 0.7 counts as leaving
        // it.
        if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
            // Still inside the same keyframe: the value changes only when it is animated.
            return !current.hasNoInterpolator();
        }
        // Leaving the keyframe always reports a change, even when the new keyframe has no
        // interpolator.
        currentKeyframe = findKeyframe(progress);
        return true;
    }

    @Override // briralia.KeyframeTrack
    public final boolean isKeyframeAt(float progress) {
        // True only when the same keyframe is asked for at the same progress twice in a row.
        if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
            return true;
        }
        cachedKeyframe = currentKeyframe;
        cachedProgress = progress;
        return false;
    }

    @Override // briralia.KeyframeTrack
    public final boolean isEmpty() {
        // A list is always held, so this track never reports itself empty.
        return false;
    }

    @Override // briralia.KeyframeTrack
    public final float getStartProgress() {
        return ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    @Override // briralia.KeyframeTrack
    public final float getEndProgress() {
        // The track ends where its last keyframe ends, matching how findKeyframe treats the last
        // keyframe.
        return ((Keyframe) keyframes.get(keyframes.size() - 1)).getEndProgress();
    }
}
