/*
 * Push-style stream contract: collecting registers a collector and returns a cancellable
 * subscription.
 */
package com.samsung.android.sdk.lockeditor.jplugin.flow;

import androidx.annotation.NonNull;

public interface JFlow<T> {
    JFlowSubscription collect(@NonNull JFlowCollector<T> collector);
}
