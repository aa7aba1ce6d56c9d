/*
 * Passes a given AdaptiveColors value to the environment repository, getting the repository from
 * its provider on every call; nothing else is updated.
 */
package com.samsung.systemui.briralia.domain.usecase.env

import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import javax.inject.Provider
import briralia.EnvironmentRepository

class UpdateAdaptiveColors(
    private val environmentRepository: Provider<EnvironmentRepository>
) {
    operator fun invoke(adaptiveColors: AdaptiveColors) {
        environmentRepository.get().setAdaptiveColors(adaptiveColors)
    }
}
