/*
 * Resolves the item of one type for the environment's current display and profile, read fresh from
 * the environment on each call.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider
import briralia.EnvironmentRepository
import briralia.LockScreenItemSource2
import briralia.makeItemId

class GetSingleTypeItem(
    private val lockScreenRemoteItemRepository: Provider<LockScreenItemSource2>,
    private val environmentRepository: Provider<EnvironmentRepository>,
) {
    operator fun invoke(type: String): LockScreenItem? {
        val profile = environmentRepository.get().profile
        val display = environmentRepository.get().display
        // The id is built from type, display and profile, with a fixed 0L as the last argument.
        val itemId = makeItemId(type, display, profile, 0L)

        // Returns null when the source resolves nothing for that id.
        return lockScreenRemoteItemRepository.get().resolveItem(itemId)
    }
}
