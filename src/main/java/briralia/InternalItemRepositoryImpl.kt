package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/**
 * The lock screen items the app keeps in its own database (the item DAO, read through the legacy
 * serializer), as the plug-in's use cases read and prune them.
 */
class InternalItemRepositoryImpl(
    override val dataSourceProvider: Provider<*>,
    override val converterProvider: Provider<*>,
) : InternalItemRepository, ItemIdSnapshot {

    override suspend fun getItems(): List<LockScreenItem?> =
        (dataSourceProvider.get() as ContentDao).getItems().map {
            (converterProvider.get() as LockScreenDataCodec).toLockScreenItem(it)
        }

    override val items: List<ItemID>
        get() = runBlocking { (dataSourceProvider.get() as ContentDao).queryItemID() }

    override fun getItem(profile: String, id: ItemID): LockScreenItem? = runBlocking {
        (dataSourceProvider.get() as ContentDao).queryBy(id, profile)?.let {
            (converterProvider.get() as LockScreenDataCodec).toLockScreenItem(it)
        }
    }

    override suspend fun removeItems(profile: String, ids: List<ItemID>) {
        ids.forEach { (dataSourceProvider.get() as ContentDao).deleteItem(it, profile) }
    }

    // The DAO keeps entities, not ids: the profile's stored entries under these ids are written
    // again as they are; an id with no entry stores nothing.
    override suspend fun saveItems(profile: String, ids: List<ItemID>) {
        val dao = dataSourceProvider.get() as ContentDao
        ids.forEach { id -> dao.queryBy(id, profile)?.let { dao.upsertItem(it) } }
    }
}
