/*
 * Module set shared by both plugin components. It includes DataSdkSupportModule and
 * BriraLiaCommonModule, so each plugin graph gets its own singleton LockScreenDataStore and
 * CoroutineScope.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import dagger.Module
import briralia.CoreModule
import briralia.FactoryHolder
import briralia.PluginSupportModule
import briralia.RepositoryModule
import briralia.Tag
import briralia.UtilityModule

@Module(
    includes = [
        Tag::class,
        CoreModule::class,
        RepositoryModule::class,
        UtilityModule::class,
        BriraLiaCommonModule::class,
        FactoryHolder::class,
        PluginSupportModule::class,
        DataSdkSupportModule::class
    ]
)
interface PluginCommonModule
