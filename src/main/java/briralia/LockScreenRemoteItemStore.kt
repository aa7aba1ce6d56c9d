/*
 * Caches lock-screen items by id and gives each item key one MutableStateFlow for observers. Items
 * are loaded through refreshItem or written through updateItem, and both end in updateCache, which
 * fills itemCache and sets the flow only for the current display and profile. A coroutine started
 * at construction runs RefreshIdListAction after each change of display, profile or root size. Map
 * changes are guarded by synchronized(this), while the data source is read outside the lock.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.ItemKey
import com.samsung.android.sdk.aodservice.factory.equalsState

import briralia.DebugLog.logDebug
import briralia.DebugLog.logInfo
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LockScreenRemoteItemStore(
    val dataStoreState: DataStoreState,
    val itemStoreRepository: ItemStoreRepository,
    val notifier: RemoteDataAccessorProvider
) : RemoteItemStore, ItemStore, TagProvider {
    var display: Display? = null
    var profileId: String? = null
    var refreshJob: Job? = null

    val stateFlow: MutableStateFlow<StateIds> = MutableStateFlow(StateIds.empty)
    val requestMap: LinkedHashMap<Pair<Display, String>, List<ItemID>> = LinkedHashMap()
    val flowsByKey: LinkedHashMap<ItemKey, MutableStateFlow<LockScreenItem?>> = LinkedHashMap()
    val itemCache: LinkedHashMap<ItemID, LockScreenItem> = LinkedHashMap()
    /**
     * While this set is empty, clearRemoveItems does nothing and removeFromCache keeps every flow.
     * Once it is filled, cached ids whose key is outside it lose both their entry and their flow.
     */
    val keysInUse: LinkedHashSet<ItemKey> = LinkedHashSet()
    val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * SupervisorJob keeps one failing child from cancelling the others. The launches below swap in
     * Dispatchers.Main.immediate, so their bodies run on the main thread rather than on the
     * executor thread.
     */
    val ioScope: CoroutineScope = CoroutineScope(singleExecutor.asCoroutineDispatcher() + SupervisorJob())
    val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    val pendingMap: LinkedHashMap<Any, Any> = LinkedHashMap()
    val pendingList: ArrayList<Any> = ArrayList()
    val extraCache: LinkedHashMap<Any, Any> = LinkedHashMap()
    val initJob: Job = ioScope.launch(Dispatchers.Main.immediate) {
        collectItemUpdates(this@LockScreenRemoteItemStore)
    }

    override val tag: String get() = "LockScreenRemoteItemStoreImpl"

    /** Told (onChanged) after each data change of the current display and profile. */
    class ChangeListener(val onChanged: () -> Unit)

    val listeners: ArrayList<ChangeListener> = ArrayList()

    /** Drops the cached items whose key is no longer in use. */
    suspend fun clearRemoveItems() {
        synchronized(this) {
            // Without this return, an empty set would match no key and every cached item would be
            // removed.
            if (keysInUse.isEmpty()) return
            // filter builds a separate list first, so removeFromCache can delete from itemCache
            // during forEach. Its own synchronized(this) re-enters the monitor already held.
            itemCache.keys.filter { !keysInUse.contains(it.toItemKey()) }.forEach { removeFromCache(it) }
        }
    }

    fun requestRefresh(display: Display? = null, profileId: String? = null, forced: Boolean = false) {
        logInfo(
            "request refreshIdList: display=$display, profileId=$profileId, rootSize=null, forced=$forced"
        )
        // Returns at once; the action runs later on the scope, with a null display or profile
        // passed through unchanged.
        ioScope.launch(Dispatchers.Main.immediate) {
            RefreshIdListAction(forced, this@LockScreenRemoteItemStore, display, profileId)()
        }
    }

    fun getCurrentDisplay(): Display = dataStoreState.display.value

    fun getCurrentProfileId(): String = dataStoreState.profileId.value ?: ""

    fun getOrCreateFlow(id: ItemID, initItem: LockScreenItem?): MutableStateFlow<LockScreenItem?> {
        synchronized(this) {
            val itemKey = id.toItemKey()
            // An existing flow is returned as is and initItem is ignored. A new flow is seeded
            // from initItem or, when that is null, by loading through refreshItem and reading the
            // cache, which gives null if the source has nothing.
            val flow = flowsByKey.getOrPut(itemKey) {
                val item = initItem ?: run {
                    refreshItem(id)
                    itemCache[id]
                }
                MutableStateFlow(item)
            }
            return flow
        }
    }

    fun removeFromCache(id: ItemID) {
        logInfo("removeFromMap: $id")
        synchronized(this) {
            itemCache.remove(id)
            // The flow is dropped only when the key is not among the keys in use
            if (keysInUse.isNotEmpty() && !keysInUse.contains(id.toItemKey())) {
                flowsByKey.remove(id.toItemKey())
            }
        }
    }

    fun refreshItem(id: ItemID): LockScreenItem? {
        logInfo("refreshItem : $id")
        val data = (itemStoreRepository.get() as ItemDataSource).getItem(id)
        // A missing item is dropped from the cache, and its flow too when the key is outside
        // keysInUse.
        if (data == null) {
            removeFromCache(id)
            return null
        }
        updateCache(data)
        return data
    }

    /** The flow of the one item of a single-type kind (index 0) for the current display and profile. */
    fun getSingleTypeItemFlow(type: String): MutableStateFlow<LockScreenItem?> =
        getOrCreateFlow(makeItemId(type, getCurrentDisplay(), getCurrentProfileId(), 0L), null)

    /** Writes the item through the data source, then into the cache and its flow. */
    fun updateItem(item: LockScreenItem) {
        (itemStoreRepository.get() as ItemDataSource).postItems(listOf(item))
        // If postItems throws, this line is not reached and the cache and flow keep the old item.
        updateCache(item)
    }

    fun updateCache(data: LockScreenItem) {
        logDebug("updateCache : data = $data")
        synchronized(this) {
            itemCache[data.id] = data
        }
        // Only items of the current profile and display reach a flow. For example, an item whose
        // profile differs is cached, but no flow is created or set for it.
        if (getCurrentProfileId() == data.id.profile && getCurrentDisplay().equalsState(data.id.display)) {
            getOrCreateFlow(data.id, data).value = data
        }
    }
}

/**
 * Refreshes the id list each time the data store's display, profile or root size changes;
 * RefreshIdListAction skips a pair whose items are already resolved.
 */
private suspend fun collectItemUpdates(store: LockScreenRemoteItemStore) {
    val state = store.dataStoreState
    // The root size value is discarded, so a size change re-runs the action with the same display
    // and profile.
    combine(state.display, state.profileId, state.rootSizeFlow) { display, profileId, _ -> display to profileId }
        .collect { (display, profileId) -> RefreshIdListAction(false, store, display, profileId)() }
}
