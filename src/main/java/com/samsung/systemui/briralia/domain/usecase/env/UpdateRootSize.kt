/*
 * Records a new root size in two places: first as a SizeF on the component provider reached
 * through the remote environment repository's helper, then as width and height on the environment
 * repository.
 */
package com.samsung.systemui.briralia.domain.usecase.env

import android.util.SizeF
import javax.inject.Provider
import briralia.ComponentProvider
import briralia.EnvironmentRepository
import briralia.LockScreenRemoteEnvRepository

class UpdateRootSize(
    private val environmentRepository: Provider<EnvironmentRepository>,
    private val lockScreenRemoteEnvRepository: Provider<LockScreenRemoteEnvRepository>
) {
    operator fun invoke(width: Float, height: Float) {
        val helperProvider = lockScreenRemoteEnvRepository.get().helperProvider.get() as ComponentProvider
        helperProvider.setRootSize(SizeF(width, height))
        environmentRepository.get().setRootBoundSize(width, height)
    }
}
