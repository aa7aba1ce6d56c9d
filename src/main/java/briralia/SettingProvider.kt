/*
 * Holds a SettingRepository provider without resolving it and has no behaviour of its own.
 */
package briralia

import javax.inject.Provider

class SettingProvider(
    val setting: Provider<SettingRepository>
) {

}
