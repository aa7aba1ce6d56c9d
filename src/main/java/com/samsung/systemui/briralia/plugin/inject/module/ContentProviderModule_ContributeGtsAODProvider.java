/*
 * Makes GtsAODProvider injectable through dagger.android. The subcomponent's factory is bound into
 * the class-keyed injector map. When the provider requests injection, the map lookup yields this
 * factory, which builds a subcomponent for that instance.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.gts.GtsAODProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link GtsAODProvider}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = ContentProviderModule_ContributeGtsAODProvider.GtsAODProviderSubcomponent.class)
public abstract class ContentProviderModule_ContributeGtsAODProvider {
    /**
     * Dagger module holder only; the private constructor blocks instantiation.
     */
    private ContentProviderModule_ContributeGtsAODProvider() {}

    /**
     * Adds this factory to the injector map keyed by the GTS AOD provider class so its injection
     * can find it.
     */
    @Binds
    @IntoMap
    @ClassKey(GtsAODProvider.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GtsAODProviderSubcomponent.Factory factory);

    @Subcomponent
    public interface GtsAODProviderSubcomponent extends AndroidInjector<GtsAODProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GtsAODProvider> {}
    }
}
