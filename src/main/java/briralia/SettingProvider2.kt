package briralia

import javax.inject.Provider

class SettingProvider2(
    val settingRepository: Provider<*>
)
