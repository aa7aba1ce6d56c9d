/*
 * State flow of a lock screen item whose value is changed through a caller-supplied item-to-item
 * function.
 */
package com.samsung.android.sdk.lockeditor.jplugin.flow;

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem;

import java.util.function.Function;

public interface JTrimmedItemFlow extends JStateFlow<LockScreenItem> {
    void update(Function<LockScreenItem, LockScreenItem> modifier);
}
