/*
 * Runs submitted tasks by posting them to a Handler when kind is 0, or otherwise through an
 * executor built from a Choreographer.
 */
package briralia;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {
    // 0 posts to a Handler, otherwise schedules on a Choreographer.
    public final int kind;
    /**
     * Its runtime type must match kind; a Handler stored under a nonzero kind throws
     * ClassCastException in execute.
     */
    public final Object target;

    public MainExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                break;
            default:
                TextInputServiceAndroid_androidKt.asExecutor((Choreographer) this.target).execute(runnable);
                break;
        }
    }
}
