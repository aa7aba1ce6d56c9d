/*
 * Wraps a javax.inject Provider whose element type is left unchecked for later lookup.
 */
package briralia

import javax.inject.Provider

class SettingRepositoryHolder(val settingRepository: Provider<*>)
