/*
 * Most members are abstract; applyClockType is a default that converts each clock to an entity
 * through the converter and inserts them all in one DAO call.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider

/**
 * The internal lock item repository as its callers read it: the stored item ids, one item by
 * profile and id, removal and saving by profile, and the item DAO and converter it reads through.
 */
interface ItemIdSnapshot {
    /**
     * In the internal repository, each read of items runs a blocking load.
     */
    val items: List<ItemID>
    /**
     * Both providers are untyped; applyClockType casts them to the DAO and the codec, so they must
     * supply those types.
     */
    val dataSourceProvider: Provider<*>
    val converterProvider: Provider<*>

    fun getItem(profile: String, id: ItemID): LockScreenItem?

    suspend fun removeItems(profile: String, ids: List<ItemID>)

    /** Stores the ids of the profile's items, as the editor saved them. */
    suspend fun saveItems(profile: String, ids: List<ItemID>)

    /** Writes the profile's clocks, their clock type already set, over their stored rows. */
    suspend fun applyClockType(profile: String, items: List<ClockItem>) = (dataSourceProvider.get() as ContentDao)
        .insertItems(items.map { (converterProvider.get() as LockScreenDataCodec).toLockItemEntity(it) })
}
