/*
 * Names the fragments that get their own injector.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import com.samsung.systemui.briralia.presentation.settings.main.MainSettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method generates a fragment subcomponent so these fragments can be injected from the
 * process graph.
 */
@Module
interface FragmentModule {

    /**
     * Only the return type matters here, and nothing calls this method.
     */
    @ContributesAndroidInjector
    fun contributeMainSettingsFragment(): MainSettingsFragment
}
