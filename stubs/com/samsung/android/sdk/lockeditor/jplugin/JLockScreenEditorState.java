// A stand-in for the Samsung lock editor SDK interface JLockScreenEditorState: the Java form of
// LockScreenEditorState.
package com.samsung.android.sdk.lockeditor.jplugin;

import com.samsung.android.sdk.aodservice.entities.signature.ItemID;

public interface JLockScreenEditorState {
    void setFloatingMenuAvailable(boolean available);

    void setDragItemID(ItemID id, float x, float y);

    void setLockScreenState(boolean isLockScreen);
}
