package com.samsung.systemui.briralia.domain.usecase.clockface

import javax.inject.Provider
import briralia.InternalItemRepository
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
}
