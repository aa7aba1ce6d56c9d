/*
 * Implements both repository interfaces over a DAO and a codec, each fetched from its provider
 * when used. Suspending reads run in a coroutineScope, while items and getItem block the caller's
 * thread with runBlocking.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider
import kotlinx.coroutines.coroutineScope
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
        coroutineScope(LoadLockItemsLambda(this, 1)) as List<LockScreenItem?>

    /**
     * Each read of this property blocks the calling thread until the kind-0 load completes.
     */
    override val items: List<ItemID>
        get() = runBlocking(block = LoadLockItemsLambda(this, 0)) as List<ItemID>

    /**
     * Queries by id and profile, then converts the row; a missing row gives null without touching
     * the codec.
     */
    override fun getItem(profile: String, id: ItemID): LockScreenItem? = runBlocking {
        (dataSourceProvider.get() as ContentDao).queryBy(id, profile)?.let {
            (converterProvider.get() as LockScreenDataCodec).toLockScreenItem(it)
        }
    }

    /**
     * Deletes one row per id in list order; an empty list does nothing.
     */
    override suspend fun removeItems(profile: String, ids: List<ItemID>) {
        ids.forEach { (dataSourceProvider.get() as ContentDao).deleteItem(it, profile) }
    }

    /** The rows are written with the items themselves; this store keeps no separate id list. */
    override suspend fun saveItems(profile: String, ids: List<ItemID>) {}
}
