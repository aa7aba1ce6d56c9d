package briralia

import dagger.Module

/**
 * Plug-in support module included by PluginCommonModule; the bindings it names are generated into the components' source.
 */
@Module
interface PluginSupportModule
