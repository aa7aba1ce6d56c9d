/*
 * Cancellable handle whose close delegates to cancel, so try-with-resources ends a collection.
 */
package com.samsung.android.sdk.lockeditor.jplugin.flow;

public interface JFlowSubscription extends AutoCloseable {
    void cancel();

    @Override
    default void close() {
        cancel();
    }
}
