/*
 * BriraLiaProcessComponent lists this module, so the injectors generated here resolve each
 * provider's dependencies from that process graph.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider
import com.samsung.systemui.briralia.data.provider.BriraLiaSettingProvider
import com.samsung.systemui.briralia.gts.GtsAODProvider
import com.samsung.systemui.briralia.gts.GtsLockScreenProvider
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates injectors for the five content providers; each provider must still ask for injection
 * itself.
 */
@Module
interface ContentProviderModule {

    @ContributesAndroidInjector
    fun contributeGtsLockScreenProvider(): GtsLockScreenProvider

    /**
     * Dagger keys the generated injector by the return type, BriraLiaInternalDataProvider, not by
     * the method name, so renaming the method changes nothing at runtime.
     */
    @ContributesAndroidInjector
    fun contributeLockEditorDataProvider(): BriraLiaInternalDataProvider

    @ContributesAndroidInjector
    fun contributeBriraLiaSettingProvider(): BriraLiaSettingProvider

    @ContributesAndroidInjector
    fun contributeGtsAODProvider(): GtsAODProvider

    @ContributesAndroidInjector
    fun contributeBriraLiaPluginProvider(): BriraLiaPluginProvider
}
