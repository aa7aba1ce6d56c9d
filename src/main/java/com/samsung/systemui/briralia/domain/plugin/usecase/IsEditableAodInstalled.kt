/*
 * Reads the current value of the repository's editable-AOD-installed flow once, as a Boolean
 * snapshot.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.plugin.repository.PluginRemoteRepository

class IsEditableAodInstalled(
    private val pluginRemoteRepository: PluginRemoteRepository
) {

    fun isEditable(): Boolean = pluginRemoteRepository.editableAodInstalled().value as Boolean
}
