/*
 * Runnable that forwards to one of two runnables held by a ComputableLiveData: kind 0 runs its
 * refreshRunnable, and any other kind runs its invalidationRunnable.
 */
package briralia;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableRunner implements Runnable {
    public final int kind;
    public final ComputableLiveData this$0;

    public ComputableRunner(ComputableLiveData computableLiveData, int i) {
        this.kind = i;
        this.this$0 = computableLiveData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.this$0.refreshRunnable.run();
                return;
            default:
                this.this$0.invalidationRunnable.run();
                return;
        }
    }
}
