/*
 * Runs one lock-item provider request chosen by variant: 0 deletes all items, 1 fetches the item
 * list, and 2 or any other value fetches the id list. Each call builds a fresh Bundle carrying the
 * profile id before calling the provider through the dao.
 */
package briralia

import android.os.Bundle
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import kotlinx.coroutines.CoroutineScope

class LockItemRequestLambda(val variant: Int, val dao: LockItemRemoteDao, val profileId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                val extras: Bundle = Bundle()
                BriraLiaUtils.putProfileId(extras, profileId)
                dao.callProvider(IdListRequestType.Delete, "all_items", extras)
            }
            1 -> {
                BriraLiaUtils.logInfoFor(dao, "getAllItems: $profileId")
                val extras: Bundle = Bundle()
                BriraLiaUtils.putProfileId(extras, profileId)
                val response: Bundle? = dao.callProvider(IdListRequestType.Get, "items", extras)
                // Each returned entity passes through applyItemPolicy, and a null list yields an
                // empty list rather than null.
                BriraLiaUtils.getItemsList(response)?.map { it: LockItemEntity ->
                    LockItemRemoteDao.applyItemPolicy(dao, it)
                } ?: emptyList<LockItemEntity>()
            }
            else -> {
                BriraLiaUtils.logInfoFor(dao, "getIdList: $profileId")
                val extras: Bundle = Bundle()
                BriraLiaUtils.putProfileId(extras, profileId)
                // A null response bundle yields an empty id list.
                dao.callProvider(IdListRequestType.Get, "ids", extras)?.let { it: Bundle ->
                    BriraLiaUtils.getIdsList(it)
                } ?: emptyList<String>()
            }
        }
    }
}
