/*
 * Holds three injected providers and declares no methods, so it runs nothing on its own.
 */
package com.samsung.systemui.briralia.domain.usecase

import javax.inject.Provider
import briralia.EnvironmentRepository

class SyncProfileID(
    @JvmField val environmentRepository: Provider<EnvironmentRepository>,
    @JvmField val lockScreenRemoteEnvRepository: Provider<*>,
    @JvmField val remoteStateRepository: Provider<*>
)
