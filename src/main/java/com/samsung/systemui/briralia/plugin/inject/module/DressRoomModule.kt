/*
 * Empty module that only brings DressRoomBindingModule into DressRoomContentComponent.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import dagger.Module
import briralia.DressRoomBindingModule

@Module(includes = [
    DressRoomBindingModule::class
])
interface DressRoomModule
