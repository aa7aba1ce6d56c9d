/*
 * Resolves the remote item store on each call and asks it for the item's state flow; the flow is
 * mutable, so callers can write to it as well as read it.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The flow of one lock screen item of the remote item store, made on its first request.
 */
class GetItemFlow(private val itemStore: Provider<*>) {
    operator fun invoke(id: ItemID): MutableStateFlow<LockScreenItem?> =
        (itemStore.get() as LockScreenRemoteItemStore).getOrCreateFlow(id, null)
}
