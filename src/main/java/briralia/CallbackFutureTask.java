/*
 * Runs a Callable as a FutureTask and, once the task finishes, hands the outcome to an
 * AsyncResultCallback, either as the returned result or wrapped as an error.
 */
package briralia;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public final AsyncResultCallback callback;

    public CallbackFutureTask(AsyncResultCallback callback, Callable callable) {
        super(callable);
        this.callback = callback;
    }

    @Override
    public final void done() {
        AsyncResultCallback result = this.callback;
        // A cancelled task reports nothing, because get() would throw CancellationException, which
        // the catch below does not handle.
        if (isCancelled()) {
            return;
        }
        try {
            result.setResult((AsyncResult) get());
        } catch (InterruptedException | ExecutionException e) {
            result.setResult(new AsyncResult(e));
        }
    }
}
