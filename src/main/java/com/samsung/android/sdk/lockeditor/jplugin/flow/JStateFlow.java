/*
 * Flow that also exposes its current value for synchronous reads.
 */
package com.samsung.android.sdk.lockeditor.jplugin.flow;

public interface JStateFlow<T> extends JFlow<T> {
    T getValue();
}
