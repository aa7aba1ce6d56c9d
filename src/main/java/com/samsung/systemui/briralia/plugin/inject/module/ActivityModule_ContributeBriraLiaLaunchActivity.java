/*
 * Dagger module that declares a subcomponent for injecting BriraLiaLaunchActivity and binds that
 * subcomponent's factory into the class-keyed map of injector factories. dagger-android looks the
 * factory up by the activity's class when it injects the activity. The private constructor keeps
 * the abstract module from being instantiated.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link BriraLiaLaunchActivity}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = ActivityModule_ContributeBriraLiaLaunchActivity.BriraLiaLaunchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBriraLiaLaunchActivity {
    private ActivityModule_ContributeBriraLiaLaunchActivity() {}

    /**
     * IntoMap with ClassKey adds one map entry; a second binding under the same class key fails
     * the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(BriraLiaLaunchActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BriraLiaLaunchActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface BriraLiaLaunchActivitySubcomponent extends AndroidInjector<BriraLiaLaunchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BriraLiaLaunchActivity> {}
    }
}
