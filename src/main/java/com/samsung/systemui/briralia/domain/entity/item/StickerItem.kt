/*
 * Models a lock-screen sticker image given by a URI and stacked by a z-order. Variants come from a
 * Builder receiver block.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder

interface StickerItem : LockScreenItem, HasZOrder {
    override val dataVersion: Int
        get() = 1 // Increase this when any stored data modified

    val uri: String
    override val zOrder: Long

    /**
     * Both Builder fields are nullable, while the item exposes uri and zOrder as non-null.
     */
    interface Builder : LockScreenItem.Builder<StickerItem> {
        var uri: String?
        var zOrder: Long?
    }

    fun copyStickerAs(block: Builder.() -> Unit): StickerItem
}
