/*
 * Exposes lock-screen settings as lazily built objects backed by three ContentObserverRegistry
 * providers (global, secure and system), and writes the show-notifications flag back.
 * BriraLiaSettingsFactory builds each setting from this repository and an index from 0 to 9 on
 * first access. The first four settings are private and the rest are public. setShowNotifications
 * reads the current value of setting 3 and writes to the secure registry only when that value
 * differs.
 */
package briralia

import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow

class SettingsRepository(
    val globalProvider: Provider<ContentObserverRegistry>,
    val secureProvider: Provider<ContentObserverRegistry>,
    val systemProvider: Provider<ContentObserverRegistry>,
) {
    /**
     * Each setting is created on first access, so the provider is not read until the setting is
     * needed; BriraLiaSettingsFactory builds setting i.
     */
    private val dualClockSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 0).invoke()
    }
    private val easyModeSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 1).invoke()
    }
    private val homeCityTimezoneSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 2).invoke()
    }
    private val showNotificationsSetting by lazy {
        // Read with a default of true when the secure key is missing.
        BriraLiaSettingsFactory(this@SettingsRepository, 3).invoke() as StateFlow<*>
    }
    val minimizingNotificationSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 4).invoke()
    }
    val showShortcutSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 5).invoke()
    }
    val appShortcutSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 6).invoke()
    }
    val appShortcutListSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 7).invoke()
    }
    val externalAppShortcutSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 8).invoke()
    }
    val externalAppShortcutListSetting by lazy {
        BriraLiaSettingsFactory(this@SettingsRepository, 9).invoke()
    }
    /**
     * Calling this builds the show-notifications setting if it has not been read yet, because its
     * lazy value is needed for the comparison.
     */
    fun setShowNotifications(value: Boolean) {
        // The write is skipped when the flow already holds the requested value. For example, if
        // the current value is true and true is passed, nothing is written.
        if (showNotificationsSetting.value != value) {
            // Stores the Boolean as an int, 1 for true and 0 for false, under the
            // lock_screen_show_notifications key.
            secureProvider.get().putIntSetting(
                if (value) 1 else 0,
                "lock_screen_show_notifications"
            )
        }
    }

}
