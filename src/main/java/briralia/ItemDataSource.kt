/*
 * Only the first three reads must be implemented. The rest have defaults, so an implementation
 * that does not override them reports no disallowed items, no ids, null keys and a failed post.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockDataBundle
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.ItemKey

/**
 * Reads lock screen items by id and the bundle of one display and profile. The local store and
 * the remote accessor each answer a few more questions; the other side keeps the plain answer.
 */
interface ItemDataSource {
    fun getItem(id: ItemID): LockScreenItem?

    fun getItems(ids: List<ItemID>): List<LockScreenItem>?

    fun getLockDataBundle(display: Display, profileId: String): LockDataBundle?

    fun hasDisallowedItem(items: List<LockScreenItem>): Boolean = false

    /**
     * The default is an empty list, unlike the null default of getAllItemKeys.
     */
    fun getAllItemIds(): List<ItemKey> = emptyList()

    fun getAllItemKeys(): List<ItemID>? = null

    fun postItems(items: List<LockScreenItem>): Boolean = false
}
