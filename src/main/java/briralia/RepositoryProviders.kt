/*
 * Holds two javax.inject providers of unspecified element type.
 */
package briralia

import javax.inject.Provider

class RepositoryProviders(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    i: Int
)
