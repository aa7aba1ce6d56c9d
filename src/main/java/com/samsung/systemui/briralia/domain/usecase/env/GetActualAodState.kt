/*
 * Holds a provider for the AOD state repository and declares no methods.
 */
package com.samsung.systemui.briralia.domain.usecase.env

import javax.inject.Provider
import briralia.AodStateRepositoryImpl

class GetActualAodState(
    val repositoryProvider: Provider<AodStateRepositoryImpl>,
)
