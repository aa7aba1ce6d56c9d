/*
 * Copies the current brightness level and auto-brightness flag from BrightnessRepositoryImpl into
 * two keyed entries of the provider DAO, then pushes them to an external settings content
 * provider. The auto flag is always written there as 1 or 0. The level is reduced to a step from 0
 * to 3 and written only when the sClockMoveUnlockInfo flag is false and the current display is not
 * full-screen. Each content-provider update catches and logs any Throwable, so a failed auto-flag
 * update still lets the level update run.
 */
package briralia

import android.content.ContentValues
import android.net.Uri

import javax.inject.Provider

class AodBrightnessSettingsSaver(
    private val briraLiaBrightnessRepository: BrightnessRepositoryImpl,
    private val getAodBrightnessKeys: BrightnessKeyProvider,
    private val aodSettingRepository: Provider<AodSettingRepository>,
    private val environmentRepository: Provider<EnvironmentRepository>,
    private val aodFullscreenRepository: Provider<EmptyMarker2>,
    private val versionRepository: Provider<StaticFeatureRepository>
) {
    fun saveAodBrightnessSettings() {
        // The key provider returns a pair: first is the key for the level, second the key for the
        // auto-brightness flag.
        val keys = getAodBrightnessKeys()
        val keyBrightnessLevel = keys.first
        val keyAutoBrightness = keys.second
        // Both flow values are read once here, and every write below uses these same values; the
        // casts throw if the flows hold other types.
        val brightness = (briraLiaBrightnessRepository.brightnessFlow.value as Number).toInt()
        val isAutoBrightnessEnabled = briraLiaBrightnessRepository.enabledFlow.value as Boolean
        BriraLiaUtils.logInfoFor(briraLiaBrightnessRepository, "saveAodBrightnessSettings: level=$brightness, autoEnabled=$isAutoBrightnessEnabled")
        BriraLiaUtils.logInfoFor(briraLiaBrightnessRepository, "Using keys: brightnessLevel=$keyBrightnessLevel, autoBrightness=$keyAutoBrightness")
        (briraLiaBrightnessRepository.providerDao.get() as SimpleProviderDao).setValue(keyBrightnessLevel, brightness.toString())
        (briraLiaBrightnessRepository.providerDao.get() as SimpleProviderDao).setValue(keyAutoBrightness, isAutoBrightnessEnabled.toString())
        // Looked up for the current display and used only to gate the level write below.
        val isFullscreenDisplay = (aodFullscreenRepository.get() as AodFullscreenRepository)
            .isFullscreenDisplay(environmentRepository.get().currentDisplay())
        val autoBrightnessEnabledUri = "content://com.samsung.android.app.aodservice.provider/settings/aod_star_auto_brightness_enabled"
        val q = aodSettingRepository.get()
        try {
            val update = ContentValues().apply {
                put("aod_star_auto_brightness_enabled", if (isAutoBrightnessEnabled) 1 else 0)
            }
            BriraLiaUtils.logDebug(q, "Enabled : $update")
            q.context.get().contentResolver.update(Uri.parse(autoBrightnessEnabledUri), update, null, null)
        } catch (e: Throwable) {
            BriraLiaUtils.logException(q, e)
        }
        // Both conditions must hold: the flag reads false and the display is not full-screen.
        if (!(versionRepository.get().sClockMoveUnlockInfo.value as Boolean) && !isFullscreenDisplay) {
            // Only the exact values 0, 33 and 66 map to steps 0, 1 and 2; any other level, for
            // example 50 or 100, becomes step 3.
            val brightnessValue = when (brightness) {
                0 -> 0
                33 -> 1
                66 -> 2
                else -> 3
            }
            val brightnessValueUri = "content://com.samsung.android.app.aodservice.provider/settings/aod_brightness_value"
            val q2 = aodSettingRepository.get()
            try {
                val update = ContentValues().apply {
                    put("aod_brightness_value", brightnessValue)
                }
                BriraLiaUtils.logDebug(q2, "BrightnessLevel : $update")
                q2.context.get().contentResolver.update(Uri.parse(brightnessValueUri), update, null, null)
            } catch (e: Throwable) {
                BriraLiaUtils.logException(q2, e)
            }
        }
    }
}
