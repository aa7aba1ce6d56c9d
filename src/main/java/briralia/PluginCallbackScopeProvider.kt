package briralia

import javax.inject.Provider

/**
 * Both providers are untyped, so callers must cast whatever they get.
 */
class PluginCallbackScopeProvider(
    val pluginCallback: Provider<*>,
    val coroutineScope: Provider<*>
) : PluginScopeProvider {
}
