/*
 * A suspend function that takes a SizeF and an item, ignores the size, and returns the item as
 * passed, null included.
 */
package briralia

import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

class LockScreenItemLambda(val kind: Int) :
    suspend (SizeF, LockScreenItem?) -> LockScreenItem? {
    override suspend fun invoke(p1: SizeF, lockScreenItem: LockScreenItem?): LockScreenItem? {
        return lockScreenItem
    }
}
