/*
 * Decides whether a lock screen item should be enabled, applying checks in order and returning
 * false at the first one that fails.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.equalsState

class ItemEnabledCheck(
    private val controller: FlowCombiner
) : suspend (LockScreenItem, Display, String, Boolean) -> Boolean {
    override suspend fun invoke(item: LockScreenItem, display: Display, profile: String, isSelectedPage: Boolean): Boolean =
        isItemEnabled(item, display, profile, isSelectedPage)

    suspend fun isItemEnabled(
        item: LockScreenItem,
        currentDisplay: Display,
        currentProfile: String,
        isSelectedPage: Boolean
    ): Boolean {
        if (!item.isEnabled) {
            return false
        }
        // The item's own display must match the current display state before any repository lookup
        // happens.
        if (!item.id.display.equalsState(currentDisplay)) {
            return false
        }
        val checker = controller.aodFullscreenRepository.get()
        // Outside the lock screen only supported item types on supported displays are enabled
        if (!currentDisplay.aodState.isLockScreen) {
            // The repository is cast to AodFullscreenRepository, so another implementation would
            // throw ClassCastException.
            val supportChecker = checker as AodFullscreenRepository
            if (!supportChecker.isSupportedItemType(item.type) ||
                !supportChecker.isFullscreenDisplay(currentDisplay)
            ) {
                return false
            }
        }
        if (item.id.profile != currentProfile) {
            return false
        }
        // Once every check passes, the result is just isSelectedPage, so items on an unselected
        // page stay disabled.
        return isSelectedPage
    }
}
