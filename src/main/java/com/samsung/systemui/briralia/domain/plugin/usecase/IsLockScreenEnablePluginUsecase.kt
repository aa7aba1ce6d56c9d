/*
 * Exposes the lock screen enabled state for a screen type as a StateFlow taken from the plugin
 * remote repository, reachable through the generic FlowUsecase entry point or the typed method.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.plugin.repository.PluginRemoteRepository
import core.FlowUsecase
import kotlinx.coroutines.flow.StateFlow

class IsLockScreenEnablePluginUsecase (
    private val pluginRemoteRepository: PluginRemoteRepository
) : FlowUsecase() {
    override val tag: String = "IsBriraLiaEnablePluginUsecase"

    override fun execute(param: Any?): StateFlow<Boolean> {
        // The untyped param must be a ScreenType; any other value, null included, makes the cast
        // throw.
        return observeLockScreenEnabled(param as ScreenType)
    }

    fun observeLockScreenEnabled(screenType: ScreenType): StateFlow<Boolean> {
        // The cast only checks that the object is a StateFlow, so its element type is never
        // verified here.
        @Suppress("UNCHECKED_CAST")
        return pluginRemoteRepository.getEnabledFlow(screenType) as StateFlow<Boolean>
    }
}
