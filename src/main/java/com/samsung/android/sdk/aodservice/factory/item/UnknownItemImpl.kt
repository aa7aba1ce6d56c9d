/*
 * Keeps an item's data version, layout fields, enabled flag and raw objectJson string as given.
 * copyAs returns this same instance, so setId is the only member here that derives a changed copy.
 */
package com.samsung.android.sdk.aodservice.factory.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.UnknownItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

data class UnknownItemImpl(
    override val dataVersion: Int,
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val isEnabled: Boolean,
    override val objectJson: String
) : UnknownItem {

    override fun copyAs(block: LockScreenItem.Builder<out LockScreenItem>.() -> Unit): LockScreenItem {
        // Unknown items are not rebuilt; the block is ignored.
        return this
    }

    /**
     * Returns a new instance that differs only in id, with objectJson and dataVersion carried over
     * untouched.
     */
    override fun setId(id: ItemID): UnknownItem = copy(id = id)
}
