package briralia

import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow

/** GetScreenTimeout: the system's screen off timeout in milliseconds (screen_off_timeout). */
class SettingProvider2(
    val settingRepository: Provider<*>
) {
    val screenTimeout: StateFlow<*>
        get() = (settingRepository.get() as SettingsRepository2).platformSettingsCache.value as StateFlow<*>
}
