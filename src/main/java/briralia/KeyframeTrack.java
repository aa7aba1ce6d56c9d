/*
 * Queries over a keyframe sequence: the current keyframe, its progress range, emptiness and
 * progress checks.
 */
package briralia;

public interface KeyframeTrack {
    Keyframe getCurrentKeyframe();

    boolean containsProgress(float f);

    float getStartProgress();

    float getEndProgress();

    boolean isEmpty();

    boolean isKeyframeAt(float f);
}
