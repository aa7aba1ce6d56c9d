package com.samsung.systemui.briralia.domain.usecase.dump

import javax.inject.Provider
import briralia.InternalItemRepository
import briralia.PreferenceRepository
import briralia.SettingRepository
import briralia.TileRepository
import briralia.UnlockAnimationRepository

/**
 * Gathers providers for every repository whose state feeds a dump message; each is resolved only
 * when requested.
 */
class DumpMessage(
    private val internalItemRepository: Provider<InternalItemRepository>,
    private val preferenceRepository: Provider<PreferenceRepository>,
    private val tileRepository: Provider<TileRepository>,
    private val unlockAnimationRepository: Provider<UnlockAnimationRepository>,
    private val settingRepository: Provider<SettingRepository>,
)
