package com.samsung.systemui.briralia.domain.usecase.clockface

import javax.inject.Provider
import briralia.InternalItemRepository
import briralia.ClockFaceTypeChecker
import briralia.Loggable
import briralia.LockScreenItemSource2
import briralia.PackageVersionProvider

/**
 * Keeps providers for package, item and remote repositories and is tagged for logging by its class
 * name.
 */
class CheckClockFaceAvailable(
    val packageRepository: Provider<PackageVersionProvider>,
    val itemRepository: Provider<InternalItemRepository>,
    val remoteRepository: Provider<LockScreenItemSource2>,
) : Loggable {

    override val tag: String
        get() = "CheckClockFaceAvailable"

    /**
     * Runs the clock face type check: without the clock face app, the clocks of the clock face
     * types are set back to the default clock type and the lock screen items are read again.
     */
    suspend operator fun invoke() = ClockFaceTypeChecker(this).check()
}
