package briralia

import dagger.Module

/**
 * Bindings of the system UI plug-in's graph (LockScreenContentComponent); the bindings it names are
 * generated into the component's source.
 */
@Module
interface SystemUiBindingModule
