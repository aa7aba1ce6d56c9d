/*
 * Forwards a Choreographer frame timestamp, in nanoseconds, either to HandlerDispatcherKt.a with a
 * CancellableContinuation or to TextInputServiceAndroid_androidKt.b with a Runnable, depending on
 * mode.
 */
package briralia;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

// Choreographer.FrameCallback that hands the frame time to a continuation or a Runnable
public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final int mode;      // 0 = CancellableContinuation, else Runnable
    public final Object target; // CancellableContinuation or Runnable

    public FrameCallbackRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                HandlerDispatcherKt.a((CancellableContinuation) obj, frameTimeNanos);
                return;
            default:
                TextInputServiceAndroid_androidKt.b((Runnable) obj, frameTimeNanos);
                return;
        }
    }
}
