/*
 * A trimmer with nothing to change returns its input, as HelpTextTrimmer does for other item
 * types.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

/** Trims an item written to its cache flow; null keeps the current value (SyncedItemFlow). */
interface ItemCallback {
    fun trim(item: LockScreenItem): LockScreenItem?
}

/** The name SyncedItemFlow and the widget panel give the same trimmer. */
typealias SingleItemTrimmer = ItemCallback
