/*
 * Serves lock screen items by ID. It reads from the item repository only when the ID's type passes
 * ItemDisplayAdjuster's standard type check.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider

abstract class LockScreenItemSource : ItemSource, TagProvider {

    /**
     * Both lateinit fields must be set before getItem runs, since reading an unset one throws.
     */
    lateinit var getItemFromDB: LockItemRepositoryImpl

    lateinit var itemPolicy: Provider<ItemDisplayAdjuster>

    override fun getItem(id: ItemID): LockScreenItem? {
        logInfoFor("get $id")
        val policy = itemPolicy.get()
        // Other types return null without reaching the repository. Subclasses can override
        // fetchItem to change the lookup.
        if (ItemDisplayAdjuster.isStandardType(id.type)) {
            return fetchItem(id)
        }
        return null
    }

    open fun fetchItem(id: ItemID): LockScreenItem? {
        return getItemFromDB.getLockItem(id)
    }
}
