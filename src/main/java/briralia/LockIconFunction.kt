package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewLockIconImageModifier
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewUnlockIconImageModifier

import kotlin.text.StringsKt

class LockIconFunction(val item: LockIconItem, val selector:Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =  when(selector) {
        0 -> {
            val builder = p1 as LockIconItem.Builder
            val lockIconUri = item.lockIconUri
            // Only the two named stock lock icons get the "_00" suffix; other URIs and null are
            // left unchanged.
            if (lockIconUri != null && (StringsKt.t(lockIconUri, "lock_smartlock_btn_lock_normal_mtrl") || StringsKt.t(lockIconUri, "lock_ic_lock_mtrl"))) {
                builder.setLockIconUri(item.lockIconUri + "_00")
            }
            val unlockIconUri = item.unlockIconUri
            // Same rule as the lock icon, applied to the unlock URI independently.
            if (unlockIconUri != null && (StringsKt.t(unlockIconUri, "lock_smartlock_btn_lock_normal_mtrl") || StringsKt.t(unlockIconUri, "lock_ic_lock_mtrl"))) {
                builder.setUnlockIconUri(item.unlockIconUri + "_00")
            }
            Unit
        }
        1 -> NewLockIconImageModifier.getRelativeHeight(
            item,
            p1 as ConvertBox,
        )
        else -> NewUnlockIconImageModifier.getRelativeHeight(
            item,
            p1 as ConvertBox,
        )
    }
}
