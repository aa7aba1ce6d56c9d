/*
 * Updates the lock and unlock icon URIs of a LockIconItem, acting as either of two functions
 * depending on arity.
 */
package briralia

import android.net.Uri
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem

class LockIconUriUpdater(
    val lockIconUri: Uri?,
    val unlockIconUri: Uri?,
    val arity: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (arity) {
            // With arity 0 the target is an item, which is copied using a second instance with
            // arity 1 as the builder block.
            0 -> {
                (target as LockIconItem).copyLockIconAs(LockIconUriUpdater(lockIconUri, unlockIconUri, 1) as LockIconItem.Builder.() -> Unit)
            }
            else -> {
                // With arity 1 the target is the builder, which receives both URIs as strings.
                val builder = target as LockIconItem.Builder
                // A null URI stays a missing value, not the string "null".
                builder.lockIconUri = lockIconUri?.toString()
                builder.unlockIconUri = unlockIconUri?.toString()
                Unit
            }
        }
    }
}
