/*
 * Task that sets a frame range on the drawable's animator, or re-queues a fresh copy of itself on
 * pendingTasks while the drawable has no composition.
 */
package briralia;

public final class RetryRunnable implements Task2 {
    public final int column;
    public final int row;
    public final AnimationDrawable service;

    public RetryRunnable(AnimationDrawable animationDrawable, int i, int i2) {
        this.service = animationDrawable;
        this.row = i;
        this.column = i2;
    }

    @Override
    public final void run() {
        AnimationDrawable animationDrawable = this.service;
        LottieComposition lottieComposition = animationDrawable.composition;
        int i = this.row;
        int i2 = this.column;
        // Without a composition yet, queue a retry for when it arrives
        if (lottieComposition == null) {
            animationDrawable.pendingTasks.add(new RetryRunnable(animationDrawable, i, i2));
        } else {
            // row is the start frame and column the end, widened by 0.99: row 10, column 20 gives
            // a range of 10 to 20.99.
            animationDrawable.animator.setFrameRange(i, ((float) i2) + 0.99f);
        }
    }
}
