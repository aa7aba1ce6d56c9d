/*
 * Wraps one untyped platform settings provider as a PlatformSettingsSource.
 */
package briralia

import javax.inject.Provider

class PlatformSettingsHolder(@JvmField val platformSettings: Provider<*>) : PlatformSettingsSource
