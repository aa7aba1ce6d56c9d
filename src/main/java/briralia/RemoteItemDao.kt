/*
 * Declares one suspending read, so callers must invoke it from a coroutine.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.data.entity.LockItemEntity

/**
 * Reads stored lock item rows by id; a missing row gives null.
 */
interface RemoteItemDao {
    suspend fun getItem(id: ItemID): LockItemEntity?
}
