package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

class ChainedLockScreenItemTransform(
    private val next: LockScreenItemTransform,
    private val first: ItemPlacementState,
) : LockScreenItemTransform {
    /**
     * Runs first and then next; a null from first stops the chain and next is never called.
     */
    override fun transform(item: LockScreenItem): LockScreenItem? {
        val firstResult = first.transform(item) ?: return null
        return next.transform(firstResult)
    }
}
