/*
 * Mode 0 copies a LockIconItem through copyLockIconAs, passing a mode 1 updater with the same uri
 * and flag as the builder block; mode 1 sets lockIconUri or unlockIconUri, per isLockIcon.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.LockIconItem

class LockIconUpdater(
    val mode: Int,
    val uri: String?,
    val isLockIcon: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? =
        when (mode) {
            0 -> (receiver as LockIconItem)
                .copyLockIconAs(LockIconUpdater(1, uri, isLockIcon) as LockIconItem.Builder.() -> Unit)
            else -> {
                val builder = receiver as LockIconItem.Builder
                if (isLockIcon) builder.lockIconUri = uri else builder.unlockIconUri = uri
                Unit
            }
        }
}
