/*
 * Adjusts lock icon items before use, and passes every other item through unchanged.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.ComponentProcess
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem

import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class LockIconTrimmer(
    @JvmField val componentProcess: ComponentProcess,
    @JvmField val secureRepository: Provider<*>
) : ItemCallback, TagProvider {

    override val tag: String
        get() = "LockIconTrimmer"

    /**
     * isSystemUI is tested first, so a process reporting both flags takes the SystemUI branch. In
     * the editor the secure state is read from the repository on each call, and any other process
     * gets the item back as is.
     */
    override fun trim(lockScreenItem: LockScreenItem): LockScreenItem {
        if (lockScreenItem !is LockIconItem) {
            return lockScreenItem
        }
        return when {
            componentProcess.isSystemUI -> lockScreenItem.copyLockIconAs(DatabaseQueryLambda(26) as (LockIconItem.Builder) -> Unit)
            // In the editor the icon follows whether the device is secured.
            componentProcess.isEditor -> lockScreenItem.copyLockIconAs { isSecure = (secureRepository.get() as LockStateRepository).isSecure() }
            else -> lockScreenItem
        }
    }
}
