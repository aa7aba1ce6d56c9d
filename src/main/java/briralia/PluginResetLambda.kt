/*
 * Holds two actions on the plugin: one restores the unlock animation defaults and one switches the
 * widget host ids.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationDefaults
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl

class PluginResetLambda(
    val plugin: NewPluginBriraLiaImpl
) : suspend (WidgetHost) -> Unit {

    /**
     * The defaults are stored before the log call, so the log line follows a completed reset.
     */
    suspend operator fun invoke() {
        plugin.resetUnlockAnimationData.unlockAnimationRepository
            .setAnimationData(UnlockAnimationDefaults.defaultData())
        plugin.logInfoFor("Reset unlock animation data to default values after BriraLia data clear")
    }

    /**
     * Passes WidgetHost.SystemUI whatever host is given.
     */
    override suspend fun invoke(host: WidgetHost) {
        plugin.changeAppWidgetHostIds(WidgetHost.SystemUI)
    }
}
