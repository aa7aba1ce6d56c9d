package briralia

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both providers are untyped, so callers must cast whatever they get.
 */
class PluginCallbackScopeProvider(
    val pluginCallback: Provider<*>,
    val coroutineScope: Provider<*>
) : PluginScopeProvider {

    /** Tells the system UI, on the plug-in's scope, whether the lock screen data is enabled. */
    fun notifyBriraLiaDataChanged(enabled: Boolean) {
        (coroutineScope.get() as CoroutineScope).launch { NotifyBriraLiaDataChanged(this@PluginCallbackScopeProvider, enabled)() }
    }
}
