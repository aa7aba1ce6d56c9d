/*
 * A tagged holder of providers for the remote item source, a fingerprint repository, availability
 * settings and a system repository; nothing in it reads them.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import javax.inject.Provider
import briralia.AvailabilityProvider
import briralia.LockScreenItemSource2
import briralia.TagProvider

class ApplyCustomFingerPrint(
    val lockScreenRemoteItemRepository: Provider<LockScreenItemSource2>,
    val fingerPrintRepository: Provider<*>,
    val settingRepository: Provider<AvailabilityProvider>,
    private val systemRepository: Provider<*>
) : TagProvider {
    override val tag = "ApplyCustomFingerPrint"
}
