/*
 * Models a lock-screen lock icon with a color, separate image URIs for the unlocked and locked
 * states, and a secure flag. Variants come from a Builder receiver block.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.color.HasColor

interface LockIconItem : LockScreenItem, HasColor {
    override val dataVersion: Int
        get() = 1 // Increase this when any stored data modified

    val unlockIconUri: String?
    val lockIconUri: String?
    val isSecure: Boolean

    /**
     * Every Builder field is nullable, including isSecure, even though the item's isSecure is a
     * non-null Boolean.
     */
    interface Builder : LockScreenItem.Builder<LockIconItem> {
        var color: Color?
        var unlockIconUri: String?
        var lockIconUri: String?
        var isSecure: Boolean?
    }

    fun copyLockIconAs(block: Builder.() -> Unit): LockIconItem
}
