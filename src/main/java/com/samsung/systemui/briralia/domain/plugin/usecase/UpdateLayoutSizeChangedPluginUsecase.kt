/*
 * Answers whether a screen is visible at a new layout size by asking the plugin device repository,
 * through an untyped SuspendUsecase entry point or a typed method.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.plugin.repository.PluginDeviceRepository
import core.SuspendUsecase

class UpdateLayoutSizeChangedPluginUsecase (
    private val pluginDeviceRepository: PluginDeviceRepository
) : SuspendUsecase() {
    override val tag: String = "UpdateLayoutSizeChangedPluginUsecase"

    override suspend fun execute(screenType: Any?, width: Any?, height: Any?): Any? {
        // All three arguments must hold the named types; a null or mismatched value makes the cast
        // throw before the repository is called.
        return updateLayoutSize(screenType as ScreenType, (width as Int), (height as Int))
    }

    /**
     * Nothing is stored here; the result is the repository's visibility answer for this screen at
     * width by height.
     */
    suspend fun updateLayoutSize(screenType: ScreenType, width: Int, height: Int): Boolean {
        return pluginDeviceRepository.isVisible(screenType, width, height)
    }
}
