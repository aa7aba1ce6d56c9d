/*
 * Looks up a UIComponent by screen, component and display type through the plugin remote
 * repository and adds no logic of its own.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.plugin.repository.PluginRemoteRepository
import briralia.TagProvider

class GetUIComponentPluginUsecase (
    private val pluginRemoteRepository: PluginRemoteRepository
) : TagProvider {
    override val tag: String = "GetUIComponentPluginUsecase"

    /**
     * The three keys are forwarded in the same order, and whatever the repository returns or
     * throws reaches the caller unchanged.
     */
    fun getUIComponent(screenType: ScreenType, componentType: ComponentType, displayType: DisplayType): UIComponent {
        return pluginRemoteRepository.getComponent(screenType, componentType, displayType)
    }
}
