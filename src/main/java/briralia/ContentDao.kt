package briralia

import com.samsung.systemui.briralia.data.entity.LockItemEntity

/**
 * The lock item table's data access object that LockContentDatabase hands out.
 */
interface ContentDao {
    suspend fun getItems(): List<LockItemEntity>

    suspend fun getItemsByScreenId(screenId: String): List<LockItemEntity>

    suspend fun deleteAllItem()

    suspend fun deleteAll(profile: String)
}
