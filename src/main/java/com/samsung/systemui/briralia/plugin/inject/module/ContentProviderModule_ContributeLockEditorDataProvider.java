/*
 * Dagger module that declares a subcomponent for injecting BriraLiaInternalDataProvider and binds
 * that subcomponent's factory into the class-keyed map of injector factories. dagger-android looks
 * the factory up by the provider's class when it injects the provider. The private constructor
 * keeps the abstract module from being instantiated.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link BriraLiaInternalDataProvider}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = ContentProviderModule_ContributeLockEditorDataProvider.BriraLiaInternalDataProviderSubcomponent.class)
public abstract class ContentProviderModule_ContributeLockEditorDataProvider {
    private ContentProviderModule_ContributeLockEditorDataProvider() {}

    /**
     * Keyed by BriraLiaInternalDataProvider even though the module name mentions
     * LockEditorDataProvider.
     */
    @Binds
    @IntoMap
    @ClassKey(BriraLiaInternalDataProvider.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BriraLiaInternalDataProviderSubcomponent.Factory factory);

    /**
     * The subcomponent injects BriraLiaInternalDataProvider, and its nested Factory is the type
     * bound into the map above.
     */
    @Subcomponent
    public interface BriraLiaInternalDataProviderSubcomponent extends AndroidInjector<BriraLiaInternalDataProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BriraLiaInternalDataProvider> {}
    }
}
