/*
 * Keeps two untyped javax.inject providers, passed at construction, as read-only properties
 * without calling them.
 */
package briralia

import javax.inject.Provider

// Holds the injected dependency providers.
class DependencyProviders(environmentDao: Provider<*>, uiSpecConverter: Provider<*>) {
    val environmentDaoProvider: Provider<*> = environmentDao
    val uiSpecConverterProvider: Provider<*> = uiSpecConverter
}
