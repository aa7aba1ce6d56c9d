package com.samsung.systemui.briralia.domain.usecase.env

import javax.inject.Provider
import briralia.SettingRepository

/**
 * Holds only a provider for the setting repository, resolved on demand.
 */
class GetActualAodState(
    private val settingRepository: Provider<SettingRepository>,
)
