/*
 * Forwards a type to the remote item source and returns the state flow it gives for that type's
 * item, whose value may be null.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import briralia.LockScreenItemSource2

class GetSingleTypeItemFlow(
    private val lockScreenRemoteItemRepository: Provider<LockScreenItemSource2>
) {
    operator fun invoke(type: String): MutableStateFlow<LockScreenItem?> {
        // The return type is MutableStateFlow, so callers can also assign its value.
        return lockScreenRemoteItemRepository.get().observeSingleTypeItem(type)
    }
}
