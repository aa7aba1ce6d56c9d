/*
 * Empty module that only brings AppBindingModule into BriraLiaProcessComponent.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import dagger.Module
import briralia.AppBindingModule

@Module(includes = [
    AppBindingModule::class
])
interface AppModule
