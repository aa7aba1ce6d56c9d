/*
 * Holds a provider for the environment repository and declares no methods.
 */
package com.samsung.systemui.briralia.domain.usecase.env

import javax.inject.Provider
import briralia.EnvironmentRepository

class SetDarkAmount(
    val environmentRepository: Provider<EnvironmentRepository>,
)
