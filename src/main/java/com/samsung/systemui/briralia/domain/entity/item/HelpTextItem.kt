/*
 * Models a lock-screen help-text entry whose only setting of its own is a color. New variants come
 * from a copy method that takes a Builder receiver block.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.color.HasColor

interface HelpTextItem : LockScreenItem, HasColor {
    override val dataVersion: Int
        get() = 1 // Increase this when any stored data modified

    interface Builder : LockScreenItem.Builder<HelpTextItem> {
        var color: Color?
    }

    fun copyHelpTextAs(block: Builder.() -> Unit): HelpTextItem
}
