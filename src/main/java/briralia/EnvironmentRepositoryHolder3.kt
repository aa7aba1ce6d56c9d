/*
 * Holds a lazy Provider of a nullable EnvironmentRepository for later lookup.
 */
package briralia

import javax.inject.Provider

class EnvironmentRepositoryHolder3(
    val environmentRepository: Provider<out EnvironmentRepository?>
)
