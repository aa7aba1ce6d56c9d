/*
 * Adjusts or measures a lock icon item captured at construction, with the selector choosing the
 * behaviour. Kind 0 edits a builder's icon URIs. Every other kind reads the icon's top from a
 * ConvertBox as a fraction of the root height.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem


class LockIconFunction(val item: LockIconItem, val selector:Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =  when(selector) {
        0 -> {
            val builder = p1 as LockIconItem.Builder
            val lockIconUri = item.lockIconUri
            // Only URIs ending in one of these two names get "_00" appended; a null or
            // non-matching URI leaves the builder's field untouched.
            if (lockIconUri != null && (lockIconUri.endsWith("lock_smartlock_btn_lock_normal_mtrl") || lockIconUri.endsWith("lock_ic_lock_mtrl"))) {
                builder.lockIconUri = item.lockIconUri + "_00"
            }
            val unlockIconUri = item.unlockIconUri
            if (unlockIconUri != null && (unlockIconUri.endsWith("lock_smartlock_btn_lock_normal_mtrl") || unlockIconUri.endsWith("lock_ic_lock_mtrl"))) {
                builder.unlockIconUri = item.unlockIconUri + "_00"
            }
            Unit
        }
        // Kinds 1 and 2 are the lock / unlock icon modifiers' relative height (their inline
        // uiSpecConverter blocks): the icon height over the display height, 0 when unknown.
        1 -> (p1 as ConvertBox).run { getTop(item)?.div(getRootSize().height) ?: 0F }
        else -> (p1 as ConvertBox).run { getTop(item)?.div(getRootSize().height) ?: 0F }
    }
}
