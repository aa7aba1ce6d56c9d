/*
 * Gives a plugin's item views a StateFlow of one LockScreenItem that they can also change.
 */
package com.samsung.android.sdk.lockeditor.plugin.entity.item

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.StateFlow

/**
 * @see com.samsung.android.sdk.lockeditor.plugin.LockScreenContentViewFactory.createItemContent
 * @see com.samsung.android.sdk.lockeditor.plugin.LockScreenContentViewFactory.createItemEditSubPanel
 * @see com.samsung.android.sdk.lockeditor.plugin.LockScreenContentViewFactory.createItemEditPanel
 */
interface TrimmedItemFlow : StateFlow<LockScreenItem> {
    /**
     * Takes a function from the current item to its replacement, so each change is computed from
     * the current state rather than given as a value.
     */
    fun update(updater: (LockScreenItem) -> LockScreenItem)
}
