package briralia

import javax.inject.Provider

class SettingsRepository(
    val global: Provider<GlobalSettings>,
    val secure: Provider<SecureSettings>,
    val system: Provider<SystemSettings>,
) {
    /**
     * Each setting is created on first access, so the provider is not read until the setting is
     * needed.
     */
    private val globalSetting by lazy {
        settingValue(global, BaseGlobalSettings.override_status_bar_icon)
    }
    private val secureSetting by lazy {
        settingValue(secure, SecureSettings.lockscreen_disabled, false)
    }
    private val systemSetting by lazy {
        settingValue(system, BaseSystemSettings.status_bar_icon)
    }
    private val showNotificationsSetting: SettingValue<Boolean> by lazy {
        // Read with a default of false when the secure key is missing.
        settingValue(secure, "lock_screen_show_notifications", false)
    }
    val lockScreenSetting by lazy {
        sharedJsonPref(LOCK_SCREEN)
    }
    val shortcutAppListSetting by lazy {
        sharedJsonPref(SHORTCUT_APP_LIST, shortcutAppListMapper)
    }
    val wallpaperSetting by lazy {
        sharedJsonPref(WALLPAPER)
    }
    val clockSetting by lazy {
        sharedJsonPref(CLOCK)
    }
    val widgetSetting by lazy {
        sharedJsonPref(WIDGET)
    }
    val themeSetting by lazy {
        sharedJsonPref(THEME)
    }
    /**
     * Writes 1 or 0 to the secure setting only when the value changes, so an unchanged value
     * causes no write.
     */
    fun setShowNotifications(value: Boolean) {
        if (showNotificationsSetting.value != value) {
            secure.get().putInt(
                if (value) 1 else 0,
                "lock_screen_show_notifications"
            )
        }
    }

}
