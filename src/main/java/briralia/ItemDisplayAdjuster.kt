/*
 * Adjusts an item ID's display by its type. Clocks lose their orientation limit except on tablets.
 * The listed overlay types become any type and orientation on the lock screen only. Contact and
 * wallpaper items change just their AOD mode, and other types are returned unchanged.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.android.sdk.aodservice.factory.makeDisplay

class ItemDisplayAdjuster(staticFeatureDao: ScreenTypeProvider) {
    /**
     * This is read once per instance, and it is a substring match, so any characteristic
     * containing tablet counts.
     */
    val isTablet = ScreenTypeProvider.getBuildCharacteristics().contains("tablet")

    fun adjustDisplay(id: ItemID): ItemID = when (id.type) {
        "clock" -> id.copy(display = if (isTablet) id.display else id.display.copy(
            orientation = Display.Orientation.Any))
        "shortcut", "status_bar", "fingerPrint", "punchHole", "notification",
        "lockIcon", "customShortcut" ->
            id.copy(display = makeDisplay(
                Display.Type.Any, Display.Orientation.Any, Display.AOD.LockScreenOnly))
        "contact_information" ->
            id.copy(display = id.display.copy(aod = Display.AOD.LockScreenOnly))
        "wallpaperBundleData" ->
            id.copy(display = id.display.copy(aod = Display.AOD.Any))
        else -> id
    }

    companion object {
        /**
         * Only these three types are non-standard, so any other string, unknown ones included,
         * yields true.
         */
        fun isStandardType(type: String): Boolean = when (type) {
            "shortcut", "complication_widget", "notification" -> false
            else -> true
        }
    }
}
