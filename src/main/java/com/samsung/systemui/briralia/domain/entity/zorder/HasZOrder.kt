package com.samsung.systemui.briralia.domain.entity.zorder

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.lockeditor.plugin.entity.signature.ZOrder

/**
 * The interface for managing ZOrder in BriraLia.
 */
interface HasZOrder : ZOrder {
    /**
     * Returns a copy carrying the given zOrder, or null when none is produced.
     */
    fun copyZOrderAs(zOrder: Long): LockScreenItem?
}
