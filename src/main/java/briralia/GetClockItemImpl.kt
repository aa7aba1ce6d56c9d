/*
 * Resolves lock screen items by ID from the item database. An AOD-only clock is merged with its
 * lock-screen-only counterpart, and when the direct lookup fails, fetchItem retries under the
 * lock-screen-only ID.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.copy

class GetClockItemImpl : LockScreenItemSource() {

    override val TAG: String
        get() = "GetClockItemImpl"

    override fun fetchItem(itemID: ItemID): LockScreenItem? {
        // A successful fallback is copied through SetItemIdAction built from the requested itemID.
        // Every other miss returns null.
        var result = findLockScreenItem(itemID)
        if (result == null) {
            val fallbackId = if (itemID.display.aodState.isAodOnly())
                itemID.copy(display = itemID.display.copy(aodState = Display.AOD.LockScreenOnly))
            else
                null

            if (fallbackId != null) {
                val fallback = findLockScreenItem(fallbackId)
                if (fallback != null) {
                    result = fallback.copyAs(SetItemIdAction(itemID, 0))
                } else {
                    result = null
                }
            } else {
                result = null
            }
        }
        return result
    }

    fun findLockScreenItem(itemID: ItemID): LockScreenItem? {
        var result = getItemFromDb().getItem(itemID)

        // For AOD-only IDs the result is non-null only if both the direct item and the
        // lock-screen-only item are ClockItem. In that case the lock-screen-only clock is copied
        // with an ActionDispatcher wrapping the direct one, and a non-clock direct hit is dropped.
        if (itemID.display.aodState.isAodOnly()) {
            val prefixedId = itemID.copy(display = itemID.display.copy(aodState = Display.AOD.LockScreenOnly))
            val aodItem = getItemFromDb().getItem(prefixedId) as? ClockItem

            if (aodItem != null) {
                val clockItem = result as? ClockItem
                if (clockItem != null) {
                    result = aodItem.copyClockAs(ActionDispatcher(clockItem, 5))
                } else {
                    result = null
                }
            } else {
                result = null
            }
        }
        return result
    }
}
