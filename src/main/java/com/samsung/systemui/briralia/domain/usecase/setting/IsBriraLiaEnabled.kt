/*
 * Returns the enabled state from the setting repository.
 */
package com.samsung.systemui.briralia.domain.usecase.setting

import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow
import briralia.AvailabilityFlow
import briralia.AvailabilityProvider

class IsBriraLiaEnabled(
    private val settingRepository: Provider<AvailabilityProvider>
) {
    operator fun invoke(): StateFlow<Boolean> {
        // The cast throws ClassCastException if the provided instance is not an AvailabilityFlow.
        // The returned StateFlow is the one enabledFlow currently holds.
        return (settingRepository.get() as AvailabilityFlow).enabledFlow.value
    }
}
