/*
 * Holds two injected Providers as read-only properties and has no behavior.
 */
package briralia

import javax.inject.Provider

class DummyAppWidgetIdsCleaner(
    val internal: Provider<*>,
    val tileRepository: Provider<*>
)
