/*
 * On release, checks whether the host's progress equals exactly 1.0. Only when that differs from
 * the stored finished flag does it update the flag and ask the host's drawable to redraw.
 */
package briralia;

public final class ProgressCompletionListener implements Releasable {
    public final AnimationHost host;

    public ProgressCompletionListener(AnimationHost animationHost) {
        this.host = animationHost;
    }

    @Override
    public final void release() {
        AnimationHost animationHost = this.host;
        boolean completed = animationHost.progress.getValue() == 1.0f;
        // Comparing first means an unchanged state causes no redraw.
        if (completed != animationHost.finished) {
            animationHost.finished = completed;
            animationHost.drawable.invalidateSelf();
        }
    }
}
