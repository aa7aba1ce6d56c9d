/*
 * Groups lazy providers of the environment and cache repositories so they travel together.
 */
package briralia

import javax.inject.Provider

class EnvironmentCacheDependencies(
    val environmentRepository: Provider<EnvironmentRepository>,
    val cacheRepository: Provider<CacheRepository>,
)
