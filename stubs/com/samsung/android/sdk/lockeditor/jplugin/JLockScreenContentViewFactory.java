// A stand-in for the Samsung lock editor SDK interface JLockScreenContentViewFactory: the Java
// form of LockScreenContentViewFactory, taking Java item flows.
package com.samsung.android.sdk.lockeditor.jplugin;

import android.view.View;

import com.samsung.android.sdk.lockeditor.jplugin.flow.JTrimmedItemFlow;

public interface JLockScreenContentViewFactory {
    View createItemContent(JTrimmedItemFlow flow);

    View createItemEditPanel(JTrimmedItemFlow flow);

    View createItemEditSubPanel(JTrimmedItemFlow flow);

    View createContentsOverlay();

    View createContentsUnderlay();

    View createMenuPanel();
}
