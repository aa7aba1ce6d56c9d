package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/** Switches to the cached item flow of each display and wallpaper pair. */
fun displayItemTransform(
    owner: TrimmedItemCacheFlows,
    itemKey: String
): suspend FlowCollector<Any?>.(Pair<Display, String>) -> Unit = { (display, wallpaperKey) ->
    val itemFlow = owner.repository.get().getItemFlow(display, wallpaperKey)
    emitAll(
        KeyedItemFlow(itemFlow, itemKey, 1).distinctUntilChanged().transformLatest(ItemCacheTransform(1, owner))
    )
}

/** Emits 0 when no id has one of [itemTypes], else the combined trimmed flows of the matching items. */
fun itemCountTransform(
    itemTypes: List<Any?>,
    owner: ItemCountFlows
): suspend FlowCollector<Any?>.(List<ItemID>) -> Unit = { ids ->
    val matchingIds = ids.filter { itemTypes.contains(it.type) }
    val flow: Flow<Any?> = if (matchingIds.isEmpty()) {
        // No matching ids gives a single 0 instead of a combine over nothing, which would never
        // emit.
        flowOf(0)
    } else {
        val itemFlows = ArrayList<TrimmedItemFlow>()
        for (id in matchingIds) {
            val itemFlow = owner.repository.get().getTrimmedItemFlow(id)
            // Ids with no trimmed flow are skipped, so the combined flow can have fewer inputs
            // than matching ids.
            if (itemFlow != null) {
                itemFlows.add(itemFlow)
            }
        }
        // If every lookup returned null, a single 0 is emitted as in the empty case.
        if (itemFlows.isEmpty()) flowOf(0) else CombinedItemFlow(itemFlows.toList().toTypedArray<Flow<*>>(), 2)
    }
    emitAll(flow)
}
