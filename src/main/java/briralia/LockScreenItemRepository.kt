package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.makeDisplay
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Repository of lockscreen items.
 * Resolves items from the item store and provides refresh and update entry points.
 */
class LockScreenItemRepository(
    private val helperProvider: Provider<ComponentProvider>,
    val itemStoreProvider: Provider<ItemStore>,
    private val itemPolicy: ItemDisplayAdjuster
) : LockScreenItemSource2, LockScreenRemoteItemRepository {

    /**
     * This map is never read; lookups go through the store's own cache.
     */
    private val itemCache = mutableMapOf<ItemID, LockScreenItem>()

    /**
     * Resolves the cached item for the given id after the item policy has adjusted it.
     * A missing profile or display attribute is taken from the store's current state.
     */
    override fun resolveItem(id: ItemID): LockScreenItem? {
        // Adjust the display attributes 
        val adjustedId = itemPolicy.adjustDisplay(id)

        // Get the item store
        val store = itemStoreProvider.get()

        // Extract properties for fallback
        val currentType = adjustedId.type
        val currentProfile = adjustedId.profile
        val currentDisplayType = adjustedId.display.type
        val currentOrientation = adjustedId.display.orientation
        val currentAodState = adjustedId.display.aodState
        val currentIndex = adjustedId.index

        // The store is cast without a check; any other ItemStore implementation throws
        // ClassCastException here.
        store as LockScreenRemoteItemStore
        val cache = store.itemCache
        val dataStore = store.dataStoreState

        // Profile falls back first to the id's own, then to the store's current profile, then to
        // an empty string when neither is set.
        val fallbackProfile = currentProfile ?: dataStore.profileId.value ?: ""
        // Each display field falls back on its own, so an id can fix the orientation while taking
        // type and AOD state from the store.
        val fallbackDisplay = makeDisplay(
            currentDisplayType ?: dataStore.display.value.type,
            currentOrientation ?: dataStore.display.value.orientation,
            currentAodState ?: dataStore.display.value.aodState
        )

        // The key is built from the resolved values, so two ids differing only in unset fields can
        // hit the same cache entry.
        val targetKey = makeItemId(currentType, fallbackDisplay, fallbackProfile, currentIndex)

        // Load the item if it is not cached yet
        return if (!cache.containsKey(targetKey)) {
            // After a refresh the entry may still be absent, in which case null is returned.
            store.refreshItem(targetKey)
            cache[targetKey]
        } else {
            cache[targetKey]
        }
    }

    /**
     * Returns a state flow of a single-type item.
     */
    override fun observeSingleTypeItem(type: String): MutableStateFlow<LockScreenItem?> {
        // Returns the store's flow as is, so writes through it reach every observer.
        val store = itemStoreProvider.get() as LockScreenRemoteItemStore

        return store.getSingleTypeItemFlow(type)
    }

    /**
     * Triggers a global refresh of all lockscreen items.
     */
    override fun refresh() {
        (((helperProvider.get() as ComponentProviderImpl).itemStore as LockScreenRemoteItemStore).notifier.get() as NotifierRepository).notifyAllItemChanges()
    }

    /**
     * Stores an updated copy of the given custom shortcut item.
     */
    override fun setItem(item: CustomShortcutItem) {
        // The store is fetched before copying so the copy and update use one instance.
        val store = itemStoreProvider.get()

        // Apply data
        val updated = item.copyAs { }

        store as LockScreenRemoteItemStore
        store.updateItem(updated)
    }

    /** The ids of the items of the current display and profile. */
    val itemIds: Flow<List<ItemID>>
        get() = (itemStoreProvider.get() as LockScreenRemoteItemStore).stateFlow.map { it.ids }

    /** Listens to the item store's changes of the remote items. */
    override fun addListener(onChanged: () -> Unit) {
        (itemStoreProvider.get() as LockScreenRemoteItemStore).listeners.add(LockScreenRemoteItemStore.ChangeListener(onChanged))
    }

    override fun removeListener(onChanged: () -> Unit) {
        (itemStoreProvider.get() as LockScreenRemoteItemStore).listeners.removeAll { it.onChanged == onChanged }
    }
}
