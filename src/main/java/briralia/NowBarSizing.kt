/*
 * Derives now-bar sizes per device type: both height dimensions are read once from resources when
 * the object is built, getHeightPx scales them, and getHeightFraction returns a fixed share chosen
 * by device and display.
 */
package briralia

import android.content.Context
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.system.DeviceType
import javax.inject.Provider

class NowBarSizing(val contextProvider: Provider<Context>) : PlaceholderInterface {

    val phoneHeightPx = contextProvider.get().resources
        .getDimensionPixelSize(R.dimen.now_bar_height)

    val tabletHeightPx = contextProvider.get().resources
        .getDimensionPixelSize(R.dimen.now_bar_height_tablet)

    fun getHeightFraction(deviceType: DeviceType, display: Display): Float =
        when (deviceType) {
            DeviceType.PHONE -> 0.035f
            DeviceType.FOLD -> if (display.type.isDualDisplayMain) 0.047f else 0.035f
            DeviceType.TABLET -> if (display.orientation.isLandscapeOnly) 0.059f else 0.045f
            else -> 0.035f
        }

    fun getHeightPx(deviceType: DeviceType): Float {
        val factor = when (deviceType) {
            // PHONE and FOLD share the phone dimension at 0.8 and TABLET uses its own at 0.82,
            // e.g. a 100 px phone dimension gives 80.0.
            DeviceType.PHONE, DeviceType.FOLD -> 0.8f
            DeviceType.TABLET -> 0.82f
        }
        val raw = if (deviceType == DeviceType.TABLET) tabletHeightPx else phoneHeightPx
        return factor * raw
    }
}
