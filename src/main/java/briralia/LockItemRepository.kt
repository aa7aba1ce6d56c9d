/*
 * Declares the single lookup from an item id to its lock screen item, leaving storage to the
 * implementations.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/**
 * Gives the stored lock screen item of an id, or null when there is none.
 */
interface LockItemRepository {
    fun getLockItem(id: ItemID): LockScreenItem?
}
