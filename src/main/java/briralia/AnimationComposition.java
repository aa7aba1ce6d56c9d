/*
 * A plain mutable holder; both frames start at 0 until they are set.
 */
package briralia;

/**
 * A parsed animation's frame range: keyframes and progress tasks map frames to progress with it.
 */
public class AnimationComposition {
    public float startFrame;
    public float endFrame;
}
