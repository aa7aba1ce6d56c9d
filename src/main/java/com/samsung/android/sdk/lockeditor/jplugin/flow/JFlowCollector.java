/*
 * Receiver of flow values, with completion and error callbacks that do nothing unless overridden.
 */
package com.samsung.android.sdk.lockeditor.jplugin.flow;

public interface JFlowCollector<T> {
    void emit(T value);
    default void complete() {}
    default void error(Throwable throwable) {}
}
