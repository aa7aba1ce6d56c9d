/*
 * Lets dagger.android generate one subcomponent per activity for the launch, unlock-animation and
 * edit activities. BriraLiaProcessComponent lists this module, so those activities are injected
 * from the process graph.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import com.samsung.systemui.briralia.presentation.settings.edit.EditActivity
import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity
import com.samsung.systemui.briralia.presentation.view.unlock.UnlockAnimationActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ActivityModule {

    @ContributesAndroidInjector
    fun contributeBriraLiaLaunchActivity(): BriraLiaLaunchActivity

    @ContributesAndroidInjector
    fun contributeUnlockAnimationActivity(): UnlockAnimationActivity

    @ContributesAndroidInjector
    fun contributeEditActivity(): EditActivity
}
