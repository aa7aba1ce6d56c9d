/*
 * Sets a lock screen item builder's id from a SyncedItemFlow: variant 0 uses syncId, and any other
 * variant uses emitId.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

class LockScreenIdSetter(val source: SyncedItemFlow, val variant: Int) : Function1<LockScreenItem.Builder<*>, Unit> {

    override fun invoke(builder: LockScreenItem.Builder<*>) {
        when (variant) {
            0 -> builder.id = source.syncId
            else -> builder.id = source.emitId
        }
    }
}
