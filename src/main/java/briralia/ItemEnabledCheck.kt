package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.equalsState

class ItemEnabledCheck(
    private val controller: FlowCombiner
) {
    suspend fun isItemEnabled(
        item: LockScreenItem,
        currentDisplay: Display,
        currentProfile: String,
        isSelectedPage: Boolean
    ): Boolean {
        // Checks run cheapest first; any failed one returns false before the page selection is
        // considered.
        if (!item.isEnabled) {
            return false
        }
        if (!item.id.display.equalsState(currentDisplay)) {
            return false
        }
        val checker = controller.itemSupportChecker.get()
        // Outside the lock screen only supported item types on supported displays are enabled
        if (!currentDisplay.aodState.isLockScreen) {
            val supportChecker = checker as ItemSupportCheckerImpl
            if (!supportChecker.isSupportedType(item.type) ||
                !supportChecker.isSupportedDisplay(currentDisplay)
            ) {
                return false
            }
        }
        if (item.id.profile != currentProfile) {
            return false
        }
        // Passing every check still yields false unless the page is selected.
        return isSelectedPage
    }
}
