/*
 * Collects the plugin's unlock animation type flow with collectLatest, so a new type cancels any
 * unfinished AnimationSettingCoroutine work for the previous type.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlinx.coroutines.flow.collectLatest

internal class UnlockAnimationCollector(private val plugin: NewPluginBriraLiaImpl) {
    internal suspend operator fun invoke() {
        val pluginImpl = plugin
        pluginImpl.unlockAnimationTypeFlow.collectLatest(AnimationSettingCoroutine(pluginImpl, null, 1))
    }
}
