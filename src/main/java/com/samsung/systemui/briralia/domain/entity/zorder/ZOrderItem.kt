package com.samsung.systemui.briralia.domain.entity.zorder

import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/**
 * The class for materializing ZOrder items.
 *
 * @property itemID  The item ID.
 * @property zOrder  The ZOrder of the item.
 */
data class ZOrderItem(
    val itemID: ItemID,
    val zOrder: Long
)
