/*
 * Decides whether the custom always-on-display layout can be offered. It combines a metadata flag
 * published by the AOD service package with a static feature value and the current display's
 * fullscreen state. The four repositories are injected as providers and fetched only when the
 * static check runs, so constructing the checker resolves none of them.
 */
package briralia

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.samsung.android.sdk.aodservice.entities.attrs.Display

import javax.inject.Provider

class BriraLiaSupportChecker(
    val aodSettingRepository: Provider<AodSettingRepository>,
    val versionRepository: Provider<StaticFeatureRepository>,
    val environmentRepository: Provider<EnvironmentRepository>,
    val aodFullscreenRepository: Provider<AodFullscreenRepository>
) {

    companion object {
        @JvmStatic
        fun isCustomAodSupported(checker: BriraLiaSupportChecker): Boolean {
            val display: Display = checker.environmentRepository.get().currentDisplay()
            val settingRepository = checker.aodSettingRepository.get()
            var isSupported = false
            try {
                // Reads the service package's manifest metadata with GET_META_DATA. If the package
                // is absent, the caught exception leaves isSupported false; any other exception
                // reaches the caller.
                val applicationInfo: ApplicationInfo = (settingRepository.context.get() as Context)
                    .packageManager
                    .getApplicationInfo(
                        "com.samsung.android.app.aodservice",
                        PackageManager.GET_META_DATA
                    )
                isSupported = applicationInfo.metaData.getBoolean(
                    "com.samsung.android.app.aodservice.support_briralia_aod_custom",
                    false
                )
            } catch (e: PackageManager.NameNotFoundException) {
                // AOD service is not installed: custom AOD stays unsupported
            }

            // The metadata flag is required, and the && short-circuits, so the feature and
            // fullscreen repositories are fetched only when it is true. Given the flag, support
            // follows when the feature value is true or else when the display is not fullscreen.
            // Example: flag true, feature false and a fullscreen display give false.
            return isSupported &&
                    ((checker.versionRepository.get().sClockMoveUnlockInfo.value as Boolean) ||
                            !(checker.aodFullscreenRepository.get() as AodFullscreenRepository)
                                .isFullscreenDisplay(display)
                            )
        }
    }
}
