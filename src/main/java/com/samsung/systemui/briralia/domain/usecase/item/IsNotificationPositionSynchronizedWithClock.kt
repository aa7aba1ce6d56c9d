/*
 * Reports whether the notification item for the current display and profile is set to align with
 * the clock.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.systemui.briralia.domain.entity.ext.isClockAlign
import javax.inject.Provider
import briralia.EnvironmentRepository
import briralia.LockScreenItemSource2
import briralia.makeItemId

class IsNotificationPositionSynchronizedWithClock(
    private val remoteItemRepository: Provider<LockScreenItemSource2>,
    private val envRepository: Provider<EnvironmentRepository>,
) {
    operator fun invoke(): Boolean {
        val remoteItems = remoteItemRepository.get()
        val profile = envRepository.get().profile
        val display = envRepository.get().display
        // The result is false when no item resolves for the id or the resolved item is not a
        // NotificationItem. Otherwise isClockAlign gives the result.
        return (remoteItems.resolveItem(
            makeItemId("notification", display, profile, 0L)
        ) as? NotificationItem)?.let { item ->
            item.isClockAlign()
        } ?: false
    }
}
