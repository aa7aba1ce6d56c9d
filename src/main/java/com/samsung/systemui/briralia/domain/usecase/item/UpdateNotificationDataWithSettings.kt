/*
 * Holds providers for the environment, the remote item source and a system setting repository, and
 * reports a fixed tag.
 */
package com.samsung.systemui.briralia.domain.usecase.item

import javax.inject.Provider
import briralia.EnvironmentRepository
import briralia.LockScreenItemSource2
import briralia.TagProvider

class UpdateNotificationDataWithSettings(
    private val environmentRepository: Provider<EnvironmentRepository>,
    private val remoteItemRepository: Provider<LockScreenItemSource2>,
    private val systemSettingRepository: Provider<*>
) : TagProvider {
    /**
     * The tag text differs from the class name.
     */
    override val tag = "SelfUpdateWithSettings"
}
