/*
 * Thin wrapper over the availability repository that exposes the StateFlow held in its enabled
 * flow and forwards enabled changes to it.
 */
package com.samsung.systemui.briralia.domain.usecase.system

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.StateFlow

import briralia.AvailabilityRepository

class IsBriraLiaEnabled @Inject constructor(
    private val settingRepository: Provider<AvailabilityRepository>,
) {

    fun observeEnabled(): StateFlow<Boolean> {
        return settingRepository.get().enabledFlow.value
    }

    fun setEnabled(enabled: Boolean) {
        settingRepository.get().setEnabled(enabled)
    }

}
