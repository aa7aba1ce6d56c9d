/*
 * A suspend collector action. Each value it receives is logged, and then the plug-in's
 * availability is recomputed from the plug-in's own state, so the value itself reaches only the
 * log.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import kotlin.coroutines.Continuation

/**
 * The plug-in's collector actions, chosen by kind; kind 3 takes each enabled state of the lock
 * screen feature and recomputes whether the plug-in is available to the system UI.
 */
class PluginSuspendLambda(
    val kind: Int,
    val plugin: NewPluginBriraLiaImpl,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        BriraLiaUtils.logDebugFor(plugin, "enabled: $value")
        plugin.setBriraLiaAvailable(plugin.isBriraLiaAvailableState())
    }
}
