/*
 * Holds the unlock animation repository as a public property and declares no methods.
 */
package com.samsung.systemui.briralia.domain.usecase.animation

import briralia.UnlockAnimationRepository

class ResetUnlockAnimationData(
    val unlockAnimationRepository: UnlockAnimationRepository
)
