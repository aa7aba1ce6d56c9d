/*
 * Declares the item operations the use cases call: lookup by id, observing the single item of a
 * type, refreshing, and storing a custom shortcut item.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The remote lock-screen item repository as the use cases see it; LockScreenItemRepository
 * implements it.
 */
interface LockScreenItemSource2 {
    /**
     * The result is nullable, so callers handle an id that resolves to no item.
     */
    fun resolveItem(id: ItemID): LockScreenItem?

    fun observeSingleTypeItem(type: String): MutableStateFlow<LockScreenItem?>

    /**
     * Takes no arguments and returns nothing, so callers learn of new data only through the
     * observed flows.
     */
    fun refresh()

    fun setItem(item: CustomShortcutItem)
}
