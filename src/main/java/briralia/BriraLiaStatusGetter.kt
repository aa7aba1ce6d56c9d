/*
 * Answers the "lock_star_enabled" request with a Bundle whose "result" is true only when the
 * preference is enabled, its state is Available with value true, and the settings flow holds true.
 */
package briralia

import android.os.Bundle
import com.samsung.systemui.briralia.domain.entity.setting.Available
import javax.inject.Provider

/**
 * Reports whether BriraLia is currently enabled, combining the preference state,
 * its availability and the setting repository's value.
 */
class BriraLiaStatusGetter(
    private val preferenceRepository: Provider<*>,
    private val settingRepository: Provider<*>,
) : TagProvider2 {

    override val tag: String = "DefaultGetImpl"

    fun getSetting(method: String): Bundle? {
        // Other method names get null rather than a bundle holding false.
        if (method != "lock_star_enabled") return null

        // Short-circuiting skips the later reads once a check is false.
        val enabled = (preferenceRepository.get() as AvailabilityFlow).enabledFlow.value.value &&
            ((preferenceRepository.get() as AvailabilityFlow).stateFlow.value as Available).value &&
            (settingRepository.get() as SettingsRepository2).settingsFlow.value as Boolean
        logVerbose("Lock star enabled $enabled")
        return Bundle().apply { putBoolean("result", enabled) }
    }
}
