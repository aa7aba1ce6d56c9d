package briralia

import dagger.Module

/**
 * App-level bindings included by AppModule; the bindings it names are generated into the components' source.
 */
@Module
interface AppBindingModule
