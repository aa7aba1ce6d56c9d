/*
 * The return type is non-null, so every id gets some trimmer.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID

/** The trimmer of each item type, as the cache's trimmed flows and the item creators ask for it. */
interface ItemTrimmerRepository {
    fun getTrimmer(id: ItemID): ItemCallback
}
