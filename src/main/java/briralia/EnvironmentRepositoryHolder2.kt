/*
 * Carries a Provider, so EnvironmentRepository is obtained only when get is called.
 */
package briralia

import javax.inject.Provider

class EnvironmentRepositoryHolder2(
    val environmentRepository: Provider<EnvironmentRepository>,
)
