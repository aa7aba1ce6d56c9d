/*
 * Caches lock-screen items as state flows and keeps, for each display state and profile, a flow of
 * the item ids shown there. putInitialItem decodes an UnknownItem's JSON through the codec. It
 * then stores or reuses the item's flow under the display-adjusted id and adds the id to the
 * matching ids flow. Sticker and widget ids are also added to every ids flow whose display state
 * matches. setTrimmer wraps a cached item flow for getTrimmedItem and getItems to read, so it
 * needs putInitialItem to run first. removeItem clears the id from all three maps and announces it
 * on removedItems. Writes run under synchronized(this), while getItems and getTrimmedItem read
 * without the lock.
 */
package briralia

import androidx.lifecycle.LifecycleOwner
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.aodservice.entities.item.UnknownItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.equalsState
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CacheRepository(
    private val lifecycleOwner: Provider<LifecycleOwner?>,
    private val serializer: Provider<LockScreenDataCodec>,
    private val itemPolicy: ItemDisplayAdjuster,
    environmentDao: EnvironmentDao,
) : RepositoryWrapper, Loggable {

    // Item flows keyed by display-adjusted id
    private val itemFlows = mutableMapOf<ItemID, MutableStateFlow<LockScreenItem>>()
    /**
     * Keyed by the id exactly as passed to setTrimmer, not the adjusted one.
     */
    private val trimmedItemFlows = mutableMapOf<ItemID, TrimmedItemFlow>()

    /**
     * Nothing in this class removes an entry; removeItem only drops ids from the lists inside.
     */
    val stateFlows = mutableMapOf<String, MutableStateFlow<StateIds>>() // display and profile key -> ids flow
    private val defaultIdsLazy = lazy { StateIds.empty }
    // Sticker and widget ids collected when an ids flow is created, merged in on the next put
    private val pendingIdsByKey = mutableMapOf<String, List<ItemID>>()

    /**
     * Two displays that differ only in aodState get separate keys and so separate ids flows.
     */
    private fun buildKey(display: Display, profileId: String) = "${display.type}:${display.orientation}:${display.aodState}:$profileId"

    /**
     * Only items that received a trimmer appear, and the cast throws if a trimmed value is not a
     * LockScreenItem.
     */
    fun getItems() = trimmedItemFlows.values.map { it.value as LockScreenItem }

    fun getTrimmedItem(id: ItemID): TrimmedItemFlow? = trimmedItemFlows[id]

    fun getIdsFlow(display: Display, profileId: String): MutableStateFlow<StateIds> = getOrCreateIdsFlow(display, profileId)

    /**
     * On the first request for a key, this snapshots every cached id after adjustment. It keeps
     * the stickers and widgets whose display passes equalsState, deduplicated, in pendingIdsByKey.
     * The new flow starts empty, so those ids appear only on the next putInitialItem for that key.
     * The lock is re-entrant, so calls from putInitialItem do not block.
     */
    private fun getOrCreateIdsFlow(display: Display, profileId: String): MutableStateFlow<StateIds> = synchronized(this) {
        val key = buildKey(display, profileId)
        stateFlows.getOrPut(buildKey(display, profileId)) {
            // An unmerged snapshot already stored for the key is kept rather than replaced.
            if (pendingIdsByKey[key] == null) {
                val allIds = itemFlows.keys.toList().map {
                    itemPolicy.adjustDisplay(it)
                }
                pendingIdsByKey[key] = allIds
                    .filter {
                        (it.type == "sticker" || it.type == "widget") && display.equalsState(it.display)
                    }
                    .toSet().toList()
            }
            MutableStateFlow(StateIds.empty)
        }
    }

    fun putInitialItem(
        display: Display,
        profileId: String,
        lockScreenItem: LockScreenItem,
        copyFromCache: Boolean,
        block: ((MutableStateFlow<LockScreenItem>?) -> Unit)?
    ): MutableStateFlow<LockScreenItem> = synchronized(this) {
        logDebug("putInitialItem: $lockScreenItem")

        val codec: LockScreenDataCodec = serializer.get()
        // If fromJson returns null, the original item is used as the source.
        val decoded = if (lockScreenItem is UnknownItem) codec.fromJson(lockScreenItem.objectJson, LockScreenItem::class.java) else null
        val source = decoded ?: lockScreenItem
        val toCache = source.copyAs(ItemCopier(lockScreenItem, 1) as LockScreenItem.Builder<out LockScreenItem>.() -> Unit)

        val basicId = itemPolicy.adjustDisplay(lockScreenItem.id)
        val itemFlow = run {
            // The match uses only type, index and display, so an id differing in other fields
            // reuses the existing flow. A new flow seeded with toCache is created only when none
            // matches.
            val key = itemFlows.keys.find { id -> id.type == basicId.type && id.index == basicId.index && id.display == basicId.display }
            key?.let { itemFlows[it] } ?: itemFlows.getOrPut(itemPolicy.adjustDisplay(lockScreenItem.id)) { MutableStateFlow(toCache) }
        }

        // An existing flow keeps its old value unless copyFromCache is set; a new flow already
        // holds toCache.
        if (copyFromCache) itemFlow.value = toCache
        // The callback sees the flow after the cache update but before any ids flow is changed.
        block?.invoke(itemFlow)

        val idsFlow = getOrCreateIdsFlow(display, profileId)
        val currentIds = idsFlow.value.ids
        // Set union keeps existing order and skips duplicates: [a, b] plus b stays [a, b], while
        // plus c gives [a, b, c].
        val updatedIds = (currentIds.toSet() + toCache.id).toList()
        idsFlow.value = StateIds(profileId, display, updatedIds)
        // Merge the ids collected when the ids flow was created
        val key = buildKey(display, profileId)

        // remove makes the snapshot merge exactly once; later puts for the key find null.
        val pending = pendingIdsByKey.remove(key)
        if (pending != null) {
            val existing = getOrCreateIdsFlow(display, profileId)
            existing.value = StateIds(profileId, display, (existing.value.ids + pending).toSet().toList())
        }
        // Add a sticker or widget id to every ids flow whose display state matches
        stateFlows.values.toList().filter { flow ->
            val id = toCache.id
            (id.type == "sticker" || id.type == "widget") && flow.value.display.equalsState(id.display)
        }.forEach {
            // This runs over flows of every profile, so a matching sticker or widget is added to
            // other profiles' lists too.
            it.value = it.value.copy(ids = (it.value.ids.toSet() + toCache.id).toList())
        }

        itemFlow
    }

    /**
     * Returns null when no item flow is cached under the adjusted id.
     */
    fun setTrimmer(id: ItemID, trimmer: ItemCallback): SyncedItemFlow? {
        logDebug("setTrimmer: $id x $trimmer")
        val normId = itemPolicy.adjustDisplay(id)
        return synchronized(this) { itemFlows[normId]?.let { sourceFlow -> SyncedItemFlow(normId, id, sourceFlow, trimmer).apply { trimmedItemFlows.put(id, this) } } }
    }

    /** Ids of items that left the cache entirely, for the cache manager's listeners. */
    val removedItems = MutableSharedFlow<ItemID>(extraBufferCapacity = 64)

    /** Drops an item's flows and its id from every ids flow, and reports it on removedItems. */
    fun removeItem(id: ItemID) = synchronized(this) {
        logDebug("removeItem: $id")
        trimmedItemFlows.remove(id)
        itemFlows.remove(itemPolicy.adjustDisplay(id))
        // List minus removes only the first equal id, and the ids come from the raw argument.
        stateFlows.values.forEach { it.value = it.value.copy(ids = it.value.ids - id) }
        // Without subscribers the emit succeeds and is dropped. If slow subscribers have filled
        // the 64-slot buffer, tryEmit returns false and the event is lost unseen.
        removedItems.tryEmit(id)
    }

    override val tag = "ItemCacheRepositoryV3Impl"
}
