/*
 * Suspending queries and writes on the lock item table. Most operations are scoped by profile, and
 * queryItemID narrows from all rows, to one profile, to one profile on one display.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.data.entity.LockItemEntity

/**
 * The lock item table's data access object that LockContentDatabase hands out.
 */
interface ContentDao {
    suspend fun getItems(): List<LockItemEntity>

    suspend fun getItemsByScreenId(screenId: String): List<LockItemEntity>

    /**
     * Takes no profile, unlike deleteAll, which names one.
     */
    suspend fun deleteAllItem()

    suspend fun deleteAll(profile: String)

    suspend fun deleteItem(id: ItemID, profile: String)

    /**
     * Returns null when no row has that id under that profile.
     */
    suspend fun queryBy(id: ItemID, profile: String): LockItemEntity?

    suspend fun countItems(): Long

    /** Writes each row, replacing the row already stored under the same id and profile. */
    suspend fun insertItems(items: List<LockItemEntity>)

    suspend fun upsertItem(item: LockItemEntity)

    suspend fun queryItemID(): List<ItemID>

    suspend fun queryItemID(profile: String): List<ItemID>

    /** Ids of the profile's rows shown on the display; rows stored as Any match every value. */
    suspend fun queryItemID(profile: String, display: Display): List<ItemID>
}
