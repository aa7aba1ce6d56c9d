/*
 * A single method that fetches an item by id, with a nullable result; the typealias gives the same
 * interface a second name.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/** Loads the item of one type by its id (LockScreenItemSource and its per-type getters). */
interface ItemSource {
    fun getItem(id: ItemID): LockScreenItem?
}

/** The name the local item store knows the per-type item sources under. */
typealias ItemGetter = ItemSource
