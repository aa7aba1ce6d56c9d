/*
 * A suspending read of all saved items; the returned list may contain nulls.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

/** The saved lock-screen items. */
interface InternalItemRepository {
    suspend fun getItems(): List<LockScreenItem?>
}
