package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider

class DirectAccessStorageRepository(
    private val itemDao: Provider<ItemWriteDao>,
    private val settingDao: Provider<SimpleDataStore>,
    private val serializerProvider: Provider<ItemSerializer>,
    private val notifier: RemoteDataAccessorProvider,
    private val providerDaoProvider: Provider<SimpleProviderDao>,
) : Loggable {
    override val tag: String
        get() = "DirectAccessStorageRepositoryImpl"

    private val serializer: ItemSerializer
        get() = serializerProvider.get()

    /**
     * A null screenId reads every item; otherwise only that screen's items.
     */
    suspend fun getAllItems(screenId: String?): List<LockScreenItem> {
        logInfo("getAllItems")
        val dao = itemDao.get()
        return if (screenId == null) {
            dao.getItems()
        }else {
            dao.getItemsByScreenId(screenId)
        }.mapNotNull { serializer.deserializeToLockScreenItem(it) }
    }

    suspend fun getAllSettings(): Map<String, String> {
        logInfo("getAllSettings")
        // If two settings share a key, the later one wins.
        return settingDao.get().getSettings().associate { it.key to it.value }
    }

    /**
     * A null screenId clears all items, not nothing; pass a screen id to limit the removal.
     */
    suspend fun removeAllItems(screenId: String?) {
        logInfo("removeAlLItems")
        val dao = itemDao.get()
        if (screenId == null) {
            dao.clearAll()
        }else {
            dao.clearByScreenId(screenId)
        }
    }
}
