package briralia

/**
 * What holds the plug-in's host callback and coroutine scope for the use cases that talk to the
 * system UI (PluginCallbackScopeProvider).
 */
interface PluginScopeProvider
