/*
 * Presents a single keyframe as a KeyframeTrack, so start, end and interpolator checks go straight
 * to that keyframe and the track is never empty. It also remembers the last progress queried to
 * detect repeats.
 */
package briralia;

import java.util.List;

public final class KeyframeWrapper implements KeyframeTrack {
    public float lastProgress = -1.0f;

    public final Object keyframe;

    public KeyframeWrapper(LengthUnit unit, float initialProgress) {
        this.keyframe = unit;
        this.lastProgress = initialProgress;
    }

    public KeyframeWrapper(List list) {
        // Only the first element is kept; an empty list throws IndexOutOfBoundsException, and
        // lastProgress stays at -1.
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override // briralia.KeyframeTrack
    public final boolean isKeyframeAt(float progress) {
        // Asking for 0.5 twice returns false, then true.
        if (this.lastProgress == progress) {
            return true;
        }
        this.lastProgress = progress;
        return false;
    }

    @Override // briralia.KeyframeTrack
    public final Keyframe getCurrentKeyframe() {
        return (Keyframe) this.keyframe;
    }

    @Override // briralia.KeyframeTrack
    public final boolean containsProgress(float progress) {
        return !((Keyframe) this.keyframe).hasNoInterpolator();
    }

    @Override // briralia.KeyframeTrack
    public final boolean isEmpty() {
        return false;
    }

    @Override // briralia.KeyframeTrack
    public final float getStartProgress() {
        return ((Keyframe) this.keyframe).getStartProgress();
    }

    @Override // briralia.KeyframeTrack
    public final float getEndProgress() {
        return ((Keyframe) this.keyframe).getEndProgress();
    }
}
