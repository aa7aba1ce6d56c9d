/*
 * Dagger module that declares a subcomponent for injecting BriraLiaSettingProvider and binds that
 * subcomponent's factory into the class-keyed map of injector factories. dagger-android looks the
 * factory up by the provider's class when it injects the provider. The private constructor keeps
 * the abstract module from being instantiated.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.data.provider.BriraLiaSettingProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link BriraLiaSettingProvider}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = ContentProviderModule_ContributeBriraLiaSettingProvider.BriraLiaSettingProviderSubcomponent.class)
public abstract class ContentProviderModule_ContributeBriraLiaSettingProvider {
    private ContentProviderModule_ContributeBriraLiaSettingProvider() {}

    /**
     * IntoMap with ClassKey adds one map entry; a second binding under the same class key fails
     * the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(BriraLiaSettingProvider.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BriraLiaSettingProviderSubcomponent.Factory factory);

    @Subcomponent
    public interface BriraLiaSettingProviderSubcomponent extends AndroidInjector<BriraLiaSettingProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BriraLiaSettingProvider> {}
    }
}
