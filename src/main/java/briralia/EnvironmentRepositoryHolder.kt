/*
 * Holds an injected provider of EnvironmentRepositoryImpl and nothing else.
 */
package briralia

import javax.inject.Provider

class EnvironmentRepositoryHolder(
    val environmentRepository: Provider<EnvironmentRepositoryImpl>
)
