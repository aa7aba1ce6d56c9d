/*
 * Forwards a state-reset notification to the AOD provider repository, getting the repository from
 * its provider on each call.
 */
package com.samsung.systemui.briralia.domain.usecase.aod

import javax.inject.Provider
import briralia.AodProviderRepository

class NotifyBriraLiaStateReset(private val aodProviderRepository: Provider<AodProviderRepository>) {
    operator fun invoke() {
        aodProviderRepository.get().notifyBriraLiaStateReset()
    }
}
