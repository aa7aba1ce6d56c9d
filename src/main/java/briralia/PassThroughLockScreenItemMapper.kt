/*
 * An ItemCallback whose trim returns the same LockScreenItem reference, unchanged.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

class PassThroughLockScreenItemMapper: ItemCallback {
    override fun trim(item: LockScreenItem): LockScreenItem {
        return item
    }
}
