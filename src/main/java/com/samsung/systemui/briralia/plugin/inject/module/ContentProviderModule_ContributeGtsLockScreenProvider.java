/*
 * Dagger module that declares a subcomponent for injecting GtsLockScreenProvider and binds that
 * subcomponent's factory into the class-keyed map of injector factories. dagger-android looks the
 * factory up by the provider's class when it injects the provider. The private constructor keeps
 * the abstract module from being instantiated.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.gts.GtsLockScreenProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link GtsLockScreenProvider}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = ContentProviderModule_ContributeGtsLockScreenProvider.GtsLockScreenProviderSubcomponent.class)
public abstract class ContentProviderModule_ContributeGtsLockScreenProvider {
    private ContentProviderModule_ContributeGtsLockScreenProvider() {}

    /**
     * IntoMap with ClassKey adds one map entry; a second binding under the same class key fails
     * the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(GtsLockScreenProvider.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GtsLockScreenProviderSubcomponent.Factory factory);

    @Subcomponent
    public interface GtsLockScreenProviderSubcomponent extends AndroidInjector<GtsLockScreenProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GtsLockScreenProvider> {}
    }
}
