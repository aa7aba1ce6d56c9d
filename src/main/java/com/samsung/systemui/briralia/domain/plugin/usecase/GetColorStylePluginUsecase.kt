/*
 * Builds a ColorStyle for a UI component from two separate plugin wallpaper repository reads.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.plugin.entity.ColorStyle
import repository.PluginWallpaperRepository

class GetColorStylePluginUsecase(
    private val pluginWallpaperRepository: PluginWallpaperRepository
) {

    fun getColorStyle(uiComponent: UIComponent): ColorStyle {
        // Color is read first and shadow style second, as two calls, so each field reflects the
        // repository at the moment of its own call.
        return ColorStyle(
            color = pluginWallpaperRepository.getColor(uiComponent),
            shadowStyle = pluginWallpaperRepository.getShadowStyle(uiComponent)
        )
    }

}
