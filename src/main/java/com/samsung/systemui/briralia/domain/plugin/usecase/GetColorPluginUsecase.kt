/*
 * Asks the plugin wallpaper repository for a UI component's color, logs the returned value in hex
 * at debug level, and hands it back unchanged.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.entity.UIComponent
import briralia.AppLog
import repository.PluginWallpaperRepository

class GetColorPluginUsecase (
    private val pluginWallpaperRepository: PluginWallpaperRepository
) {

    fun getColor(uiComponent: UIComponent): Int {
        return pluginWallpaperRepository.getColor(uiComponent).also {
            AppLog.d("GetColorPluginUsecase", "color=${Integer.toHexString(it)}")
        }
    }

}
