/*
 * A Future that can also run a listener on a given Executor.
 */
package briralia;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
