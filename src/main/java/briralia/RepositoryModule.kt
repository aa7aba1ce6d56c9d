package briralia

import dagger.Module

/**
 * Repository module of the process and plug-in components; the bindings it names are generated into the components' source.
 */
@Module
interface RepositoryModule
