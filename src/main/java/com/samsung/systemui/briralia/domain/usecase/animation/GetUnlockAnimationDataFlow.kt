/*
 * Exposes the repository's unlock animation data, getting the repository from its provider each
 * time it is invoked.
 */
package com.samsung.systemui.briralia.domain.usecase.animation

import javax.inject.Provider
import briralia.UnlockAnimationRepository

class GetUnlockAnimationDataFlow(
    private val unlockAnimationRepository: Provider<UnlockAnimationRepository>
) {
    operator fun invoke() = unlockAnimationRepository.get().unlockAnimationData
}
