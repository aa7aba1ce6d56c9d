/*
 * A queued action that applies a fractional value to a FrameAnimationDrawable: kind 0 sets
 * progress, kind 1 the minimum frame, and any other kind the maximum frame.
 */
package briralia;

public final class ProgressUpdateTask implements Task2 {
    public final int kind;
    public final FrameAnimationDrawable owner;
    public final float value;

    public ProgressUpdateTask(FrameAnimationDrawable frameAnimationDrawable, float value, int kind) {
        this.kind = kind;
        this.owner = frameAnimationDrawable;
        this.value = value;
    }

    @Override // briralia.Task2
    public final void run() {
        // Kinds other than 0 need the composition's frame range. When no composition is loaded,
        // they add an identical task to the owner's pendingTasks instead of applying the value.
        switch (this.kind) {
            case 0:
                this.owner.setProgress(this.value);
                return;
            case 1: {
                FrameAnimationDrawable owner = this.owner;
                AnimationComposition composition = owner.composition;
                float value = this.value;
                // without a composition the update is queued until one is set
                if (composition == null) {
                    owner.pendingTasks.add(new ProgressUpdateTask(owner, value, 1));
                } else {
                    // The value from LerpUtils.lerp between startFrame and endFrame is cast to
                    // int, which truncates toward zero, so 12.9 becomes frame 12.
                    owner.setMinFrame((int) LerpUtils.lerp(composition.startFrame, composition.endFrame, value));
                }
                return;
            }
            default: {
                FrameAnimationDrawable owner = this.owner;
                AnimationComposition composition = owner.composition;
                float value = this.value;
                if (composition == null) {
                    owner.pendingTasks.add(new ProgressUpdateTask(owner, value, 2));
                } else {
                    owner.setMaxFrame((int) LerpUtils.lerp(composition.startFrame, composition.endFrame, value));
                }
                return;
            }
        }
    }
}
