/*
 * Feeds the plugin's unlock animation duration flow to AnimationSettingsLambda; collectLatest
 * cancels handling of an older duration once a newer one arrives.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl

import kotlinx.coroutines.flow.collectLatest

class UnlockAnimationCollector2 {
    private val plugin: NewPluginBriraLiaImpl

    constructor(plugin: NewPluginBriraLiaImpl) {
        this.plugin = plugin
    }

    suspend fun collect() {
        plugin.unlockAnimationDurationFlow.collectLatest(AnimationSettingsLambda(plugin))
    }
}
