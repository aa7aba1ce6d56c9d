/*
 * For each given item, fetches its trimmed entry from the cache and updates it: a value
 * implementing HasZOrder is replaced by a copy carrying that item's z-order, any other value is
 * kept.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder
import com.samsung.systemui.briralia.domain.entity.zorder.ZOrderItem
import javax.inject.Provider

/**
 * The z-order panel's update: each reordered item's new z-order is written to its trimmed flow in
 * the item cache this provider gives (the panel's move, TagDispatchFunction2, does the same).
 */
class UpdateItemsZOrder(val cacheSourceProvider: Provider<*>) {
    /** Items without a cached trimmed flow, or without a z-order, are left as they are. */
    operator fun invoke(items: Iterable<ZOrderItem>) {
        // Fetched once per call, not once per item.
        val cache = cacheSourceProvider.get() as CacheRepository
        for (item in items) {
            cache.getTrimmedItem(item.itemID)?.update { (it as? HasZOrder)?.copyZOrderAs(item.zOrder) ?: it }
        }
    }
}
