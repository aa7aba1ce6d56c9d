/*
 * Makes BriraLiaPluginProvider injectable through dagger.android. The nested subcomponent's
 * factory is bound into the class-keyed injector map. When the provider asks for injection, the
 * map lookup returns this factory, and a new subcomponent fills the provider's members.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link BriraLiaPluginProvider}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = ContentProviderModule_ContributeBriraLiaPluginProvider.BriraLiaPluginProviderSubcomponent.class)
public abstract class ContentProviderModule_ContributeBriraLiaPluginProvider {
    /**
     * Dagger module holder only; the private constructor blocks instantiation.
     */
    private ContentProviderModule_ContributeBriraLiaPluginProvider() {}

    /**
     * Adds this factory to the injector map keyed by the plug-in provider class so its injection
     * can find it.
     */
    @Binds
    @IntoMap
    @ClassKey(BriraLiaPluginProvider.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BriraLiaPluginProviderSubcomponent.Factory factory);

    @Subcomponent
    public interface BriraLiaPluginProviderSubcomponent extends AndroidInjector<BriraLiaPluginProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BriraLiaPluginProvider> {}
    }
}
