/*
 * Exposes the plugin repository's dark amount as a StateFlow of Float, plugged into FlowUseCase by
 * overriding createFlow and getTag.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.plugin.repository.PluginRemoteRepository

import kotlinx.coroutines.flow.StateFlow

import base.FlowUseCase

class GetDarkAmount(private val pluginRemoteRepository: PluginRemoteRepository) : FlowUseCase<Float>() {
    private val tag = "GetDarkAmount"

    override fun getTag(): String = tag

    override fun createFlow(): StateFlow<Float> {
        return pluginRemoteRepository.darkAmount()
    }
}
