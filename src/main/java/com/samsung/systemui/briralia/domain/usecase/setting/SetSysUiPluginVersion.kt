/*
 * Logs a plugin version, which may be null, and then passes the update to the setting repository's
 * executor.
 */
package com.samsung.systemui.briralia.domain.usecase.setting

import javax.inject.Provider
import briralia.AvailabilityFlow
import briralia.AvailabilityProvider
import briralia.BriraLiaUtils

class SetSysUiPluginVersion(
    private val settingRepository: Provider<AvailabilityProvider>
) {
    operator fun invoke(version: Int?) {
        // The cast throws ClassCastException unless the provided setting instance is an
        // AvailabilityFlow.
        val settingRepository = settingRepository.get() as AvailabilityFlow
        BriraLiaUtils.logDebug(settingRepository, "setSysUiPluginVersion: $version")
        // updatePlugin runs inside the launched block, so invoke can return before the update has
        // finished.
        settingRepository.executor.get().launch {
            settingRepository.updatePlugin(version)
        }
    }
}
