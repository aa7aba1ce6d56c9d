/*
 * Looks up an item by id by blocking the calling thread on the remote dao, decodes the row's JSON,
 * then applies copyAs with the requested id; a missing row or a null decode result gives null.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

class LockItemRepositoryImpl(
    private val serializer: Provider<LockScreenDataCodec>,
    private val remoteDao: RemoteItemDao,
) : LockItemRepository {
    override fun getLockItem(id: ItemID): LockScreenItem? =
        runBlocking { remoteDao.getItem(id) }?.let {
            serializer.get().fromJson(
                it.jsonData,
                LockScreenItem::class.java
            )?.copyAs { id }
        }
}
