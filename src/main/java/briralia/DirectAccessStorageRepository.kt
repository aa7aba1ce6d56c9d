/*
 * Reads and writes lock screen items and key-value settings through DAOs that are fetched from
 * their providers at each call, not held. Items pass through the codec in both directions, between
 * stored entities and LockScreenItem. Each public operation logs its own name before touching
 * storage. Writing items or settings does not tell listeners anything; only notifyDataChanges
 * reaches the notifier, so a caller must call it after writing.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider

class DirectAccessStorageRepository(
    private val itemDao: Provider<ContentDao>,
    private val settingDao: Provider<SimpleDataStore>,
    private val serializerProvider: Provider<LockScreenDataCodec>,
    private val notifier: Provider<NotifierRepository>,
    private val providerDaoProvider: Provider<SimpleProviderDao>,
) : Loggable {
    override val tag: String
        get() = "DirectAccessStorageRepositoryImpl"

    /**
     * Goes back to the provider on every read; no codec reference is kept here.
     */
    private val serializer: LockScreenDataCodec
        get() = serializerProvider.get()

    suspend fun getAllItems(screenId: String?): List<LockScreenItem> {
        logInfoFor("getAllItems")
        val dao = itemDao.get()
        // A null screenId loads items of every screen, otherwise only that screen's. Rows the
        // codec returns null for are dropped, so the result can be shorter than the stored rows.
        return if (screenId == null) {
            dao.getItems()
        }else {
            dao.getItemsByScreenId(screenId)
        }.mapNotNull { serializer.toLockScreenItem(it) }
    }

    suspend fun getAllSettings(): Map<String, String> {
        logInfoFor("getAllSettings")
        // If two stored settings share a key, associate keeps the later one.
        return settingDao.get().getSettings().associate { it.key to it.value }
    }

    /** Stores each setting under its key, replacing any value already there. */
    fun putSettings(settings: Map<String, String>) {
        logInfoFor("putSettings")
        val dao = settingDao.get()
        settings.forEach { (key, value) -> dao.put(key, value) }
    }

    /** Stores the items, replacing stored items with the same key. */
    suspend fun putItems(items: List<LockScreenItem>) {
        logInfoFor("putItems")
        itemDao.get().insertItems(items.map { serializer.toLockItemEntity(it) })
    }

    /** Restored unlock animation settings get the same field migration as the database rows. */
    fun migrateSetting(settings: Map<String, String>): Map<String, String> = settings.mapValues { (key, value) ->
        if (key == "unlock_animation_data" || key == "cache_unlock_animation_data") migrateQuadrupleFields(JsonUtils.gson, value) ?: value else value
    }

    private val lazyDelegates = LazyDelegates()

    /**
     * Both lists come from the shared LazyDelegates value, computed once there, and are cast to a
     * string list on each read.
     */
    @Suppress("UNCHECKED_CAST")
    val noneConvertableWidgetTypes: List<String> get() = lazyDelegates.firstLazy.value as List<String>

    @Suppress("UNCHECKED_CAST")
    val noneConvertableSettingKeys: List<String> get() = lazyDelegates.secondLazy.value as List<String>

    /** Tells every item listener that the stored data changed. */
    fun notifyDataChanges() {
        logInfoFor("notifyDataChanges")
        notifier.get().notifyAllItemChanges()
    }

    suspend fun removeAllItems(screenId: String?) {
        logInfoFor("removeAlLItems")
        val dao = itemDao.get()
        // Null clears every stored item; a screen id clears only that screen's items.
        if (screenId == null) {
            dao.deleteAllItem()
        }else {
            dao.deleteAll(screenId)
        }
    }
}
