/*
 * Four lateinit slots that must be assigned before use; reading one first throws
 * UninitializedPropertyAccessException.
 */
package briralia

import javax.inject.Provider

/**
 * What a data helper releases when it is paused: the system, global and secure settings DAO
 * providers, and the release callbacks added to items.
 */
class SettingsDaoCollection {
    lateinit var systemSettingsDao: Provider<*>
    lateinit var globalSettingsDao: Provider<*>
    lateinit var secureSettingsDao: Provider<*>
    lateinit var items: MutableList<() -> Unit>
}
