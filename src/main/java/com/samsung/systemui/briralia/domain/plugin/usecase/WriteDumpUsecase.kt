/*
 * Writes the plugin remote repository's dump to the given PrintWriter without adding output of its
 * own.
 */
package com.samsung.systemui.briralia.domain.plugin.usecase

import com.samsung.systemui.briralia.domain.plugin.repository.PluginRemoteRepository
import java.io.PrintWriter

class WriteDumpUsecase (
    private val pluginRemoteRepository: PluginRemoteRepository
) {
    fun dump(pw: PrintWriter) {
        pluginRemoteRepository.dump(pw)
    }
}
