/*
 * Prints a snapshot of five repositories' current state to a PrintWriter for a diagnostic dump.
 * Each provider is resolved only when invoked, so the values reflect the moment of the call, not
 * construction. The function is declared suspend, so it must run from a coroutine.
 */
package com.samsung.systemui.briralia.domain.usecase.dump

import java.io.PrintWriter
import javax.inject.Provider
import briralia.AodStateRepositoryImpl
import briralia.AvailabilityProvider
import briralia.InternalItemRepository
import briralia.TileListeningController
import briralia.UnlockAnimationRepository

class DumpMessage(
    private val internalItemRepository: Provider<InternalItemRepository>,
    private val preferenceRepository: Provider<AvailabilityProvider>,
    private val tileRepository: Provider<TileListeningController>,
    private val unlockAnimationRepository: Provider<UnlockAnimationRepository>,
    private val settingRepository: Provider<AodStateRepositoryImpl>,
) {
    /** Writes the state of each repository to the system UI's dump, one line each. */
    suspend operator fun invoke(pw: PrintWriter) {
        // The enabled flag and the actual AOD state each hold a wrapper whose inner value is
        // printed, hence the double value access.
        pw.println("BriraLia enabled: ${preferenceRepository.get().enabledFlow.value.value}")
        pw.println("items: ${internalItemRepository.get().getItems().size}")
        pw.println("tiles listening: ${tileRepository.get().listeningState.value}")
        pw.println("unlock animation: ${unlockAnimationRepository.get().unlockAnimationData.value}")
        pw.println("actual AOD state: ${settingRepository.get().actualAodState.value.value}")
        // Flushing pushes the written lines out before the caller goes on using or closes the
        // writer.
        pw.flush()
    }
}
