/*
 * Gets the current plugin callback from its holder on each call and reports the enabled flag with
 * an empty Bundle.
 */
package briralia

import android.os.Bundle
import com.samsung.systemui.splugins.briralia.PluginBriraLia

/**
 * Tells the plugin callback whether BriraLia data is enabled.
 */
internal class NotifyBriraLiaDataChanged(
    private val callbackHolder: PluginCallbackScopeProvider,
    private val enabled: Boolean
) {
    operator fun invoke() {
        // The cast throws when the holder yields null or another type.
        val callback = callbackHolder.pluginCallback
            .get() as PluginBriraLia.PluginBriraLiaCallback
        callback.onChangedBriraLiaData(enabled, Bundle())
    }
}
