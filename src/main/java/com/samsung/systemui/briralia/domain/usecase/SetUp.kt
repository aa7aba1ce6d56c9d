/*
 * Loads the initial display size, then loads tiles from an empty list, suspending until both calls
 * return.
 */
package com.samsung.systemui.briralia.domain.usecase

import javax.inject.Provider
import briralia.EnvironmentRepository
import briralia.EnvironmentRepositoryImpl
import briralia.TileListeningController

class SetUp(
    @JvmField val environmentRepository: Provider<EnvironmentRepository>,
    @JvmField val tileRepository: Provider<TileListeningController>
) {
    suspend fun run() {
        (environmentRepository.get() as EnvironmentRepositoryImpl).loadInitialDisplaySize()
        tileRepository.get().tileFacade.loadTiles(emptyList())
    }
}
