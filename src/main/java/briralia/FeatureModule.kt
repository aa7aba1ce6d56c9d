package briralia

import dagger.Module

/**
 * Feature module of the process component; the bindings it names are generated into the components' source.
 */
@Module
interface FeatureModule
