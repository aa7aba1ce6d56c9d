/*
 * Dagger module that declares a subcomponent for injecting UnlockAnimationActivity and binds that
 * subcomponent's factory into the class-keyed map of injector factories. dagger-android looks the
 * factory up by the activity's class when it injects the activity. The private constructor keeps
 * the abstract module from being instantiated.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.presentation.view.unlock.UnlockAnimationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link UnlockAnimationActivity}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = ActivityModule_ContributeUnlockAnimationActivity.UnlockAnimationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUnlockAnimationActivity {
    private ActivityModule_ContributeUnlockAnimationActivity() {}

    /**
     * IntoMap with ClassKey adds one map entry; a second binding under the same class key fails
     * the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(UnlockAnimationActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnlockAnimationActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface UnlockAnimationActivitySubcomponent extends AndroidInjector<UnlockAnimationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnlockAnimationActivity> {}
    }
}
