/*
 * Chains two trims: first runs, and next runs on its result.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

class ChainedLockScreenItemTransform(
    private val next: ItemCallback,
    private val first: ItemCallback,
) : ItemCallback {
    override fun trim(item: LockScreenItem): LockScreenItem? {
        // A null from first ends the chain, so next never sees the item.
        val firstResult = first.trim(item) ?: return null
        return next.trim(firstResult)
    }
}
