package briralia

import dagger.Module

/**
 * Content module of the system UI plug-in's graph, included by SystemUiModule; the bindings it
 * names are generated into the component's source.
 */
@Module
interface SystemUiContentModule
