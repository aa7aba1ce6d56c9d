package briralia

import dagger.Module

/**
 * Utility module of the plug-in components (PluginCommonModule); the bindings it names are generated into the components' source.
 */
@Module
interface UtilityModule
