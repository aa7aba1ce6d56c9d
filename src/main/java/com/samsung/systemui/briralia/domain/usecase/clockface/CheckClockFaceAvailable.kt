package com.samsung.systemui.briralia.domain.usecase.clockface

import javax.inject.Provider
import briralia.InternalItemRepository
import briralia.BriraLiaUtils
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
     * Whether the clock face app is installed; without it the lock screen items are read again, so
     * that a clock that needs it is no longer shown.
     */
    operator fun invoke(): Boolean {
        val available = PackageVersionProvider.getVersionCode(packageRepository.get(), "com.samsung.android.app.clockface") != null
        BriraLiaUtils.logDebug(this, "clock face available: $available")
        if (!available) remoteRepository.get().refresh()
        return available
    }
}
