/*
 * Lets EditActivity be injected through dagger.android. The subcomponent's factory is bound into
 * the class-keyed injector map. When the activity asks for injection, the lookup in that map finds
 * the factory, which builds a new subcomponent for that one instance.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.presentation.settings.edit.EditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link EditActivity}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = ActivityModule_ContributeEditActivity.EditActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditActivity {
    /**
     * Dagger module holder only; the private constructor blocks instantiation.
     */
    private ActivityModule_ContributeEditActivity() {}

    /**
     * Adds this factory to the injector map keyed by the activity class, where that activity's
     * injection finds it.
     */
    @Binds
    @IntoMap
    @ClassKey(EditActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface EditActivitySubcomponent extends AndroidInjector<EditActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditActivity> {}
    }
}
