// A stand-in for the Samsung lock editor SDK interface JLockScreenPolicy: the Java form of
// LockScreenPolicy, giving a Java flow of the contents boundary for a content type.
package com.samsung.android.sdk.lockeditor.jplugin;

import com.samsung.android.sdk.lockeditor.jplugin.flow.JStateFlow;

public interface JLockScreenPolicy {
    JStateFlow<?> getContentsBoundaryJFlow(String type);
}
