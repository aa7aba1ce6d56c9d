/*
 * Bundles two javax.inject providers, typed Provider<*>, without calling either.
 */
package briralia

import javax.inject.Provider

class RepositoryHolder(
    val environmentRepositoryProvider: Provider<*>,
    val deviceTypeRepositoryProvider: Provider<*>
)
