/*
 * Looks up a lock screen item in the local store by id, returning null when none exists, or else a
 * copy whose key type is set from whether its data is non-empty.
 */
package briralia

import android.content.Context

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

import javax.inject.Provider

class LockScreenItemGetter(
    private val context: Provider<Context>
) : LockScreenItemSource() {

    override fun getTag(): String = "GetStickerTypeItemImpl"

    override fun fetchItem(id: ItemID): LockScreenItem? =
        getItemFromDb().getItem(id)?.copyAs { this.updateKeyType(!it.data.isEmpty()) }
}
