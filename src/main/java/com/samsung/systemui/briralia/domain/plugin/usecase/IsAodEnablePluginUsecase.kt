/*
 * Passes the repository's AOD-enabled StateFlow of Boolean to the FlowUseCase base through
 * createFlow, and getTag returns a fixed tag string.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.plugin.repository.PluginRemoteRepository

import kotlinx.coroutines.flow.StateFlow

import base.FlowUseCase

class IsAodEnablePluginUsecase(private val pluginRemoteRepository: PluginRemoteRepository): FlowUseCase<Boolean>() {

    private val tag: String = "IsBriraLiaEnablePluginUsecase"

    override fun getTag(): String = tag
    override fun createFlow(): StateFlow<Boolean> {
        // The repository's flow is returned as is, so collectors see its current value and each
        // later change.
        return pluginRemoteRepository.aodEnabled()
    }
}
