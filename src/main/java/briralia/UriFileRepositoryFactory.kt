/*
 * Holds a Provider that hands out UriFileRepositoryImpl instances when asked.
 */
package briralia

import javax.inject.Provider

class UriFileRepositoryFactory(
    val uriFileRepository: Provider<UriFileRepositoryImpl>,
)
