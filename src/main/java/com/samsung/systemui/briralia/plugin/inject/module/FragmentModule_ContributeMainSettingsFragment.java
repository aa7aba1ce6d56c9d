/*
 * Lets MainSettingsFragment be injected, which the fragment does from the application's graph. The
 * factory is bound into the class-keyed injector map that dagger.android reads when the fragment
 * requests injection.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.presentation.settings.main.MainSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link MainSettingsFragment}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = FragmentModule_ContributeMainSettingsFragment.MainSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMainSettingsFragment {
    /**
     * No instance is ever created, and Dagger reads only the annotations.
     */
    private FragmentModule_ContributeMainSettingsFragment() {}

    /**
     * The class key must match the fragment's runtime class for the lookup to succeed.
     */
    @Binds
    @IntoMap
    @ClassKey(MainSettingsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainSettingsFragmentSubcomponent.Factory factory);

    /**
     * One instance is created per fragment injection.
     */
    @Subcomponent
    public interface MainSettingsFragmentSubcomponent extends AndroidInjector<MainSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainSettingsFragment> {}
    }
}
