/*
 * Empty module that only brings SystemUiContentModule into LockScreenContentComponent.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import dagger.Module
import briralia.SystemUiContentModule

@Module(includes = [
    SystemUiContentModule::class
])
interface SystemUiModule
