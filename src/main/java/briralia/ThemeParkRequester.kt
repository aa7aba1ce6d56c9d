/*
 * Holds a repository factory and a provider as JVM fields.
 */
package briralia

import dagger.internal.Factory
import javax.inject.Provider

class ThemeParkRequester(
    @JvmField val activityRepository: Factory<*>,
    @JvmField val packageRepository: Provider<*>
)
