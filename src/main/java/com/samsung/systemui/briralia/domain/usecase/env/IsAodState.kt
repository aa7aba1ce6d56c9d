/*
 * Returns the environment repository's AOD state, getting the repository through its provider each
 * time it is invoked.
 */
package com.samsung.systemui.briralia.domain.usecase.env

import javax.inject.Provider
import briralia.EnvironmentRepository

class IsAodState(
    private val environmentRepository: Provider<EnvironmentRepository>
) {
    operator fun invoke() = environmentRepository.get().isAodState
}
