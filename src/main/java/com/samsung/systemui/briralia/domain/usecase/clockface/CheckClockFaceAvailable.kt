package com.samsung.systemui.briralia.domain.usecase.clockface

import javax.inject.Provider
import briralia.InternalItemRepository
import briralia.Loggable
import briralia.PackageRepository
import briralia.RemoteRepository

/**
 * Keeps providers for package, item and remote repositories and is tagged for logging by its class
 * name.
 */
class CheckClockFaceAvailable(
    private val packageRepository: Provider<PackageRepository>,
    private val itemRepository: Provider<InternalItemRepository>,
    private val remoteRepository: Provider<RemoteRepository>,
) : Loggable {

    override val tag: String
        get() = "CheckClockFaceAvailable"
}
