/*
 * Models a status-bar lock-screen entry that adds no fields beyond LockScreenItem. It declares
 * only its data version and a copy method.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

interface StatusBarItem : LockScreenItem {
    override val dataVersion: Int
        get() = 1 // Increase this when any stored data modified

    interface Builder : LockScreenItem.Builder<StatusBarItem>

    fun copyStatusBarAs(block: Builder.() -> Unit): StatusBarItem
}
