/*
 * Makes DexReceiver injectable through dagger.android. The nested subcomponent's factory is bound
 * into the class-keyed injector map. Each delivery that requests injection gets a fresh
 * subcomponent from that factory, which fills the receiver's members.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.data.backup.DexReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link DexReceiver}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = BroadcastReceiverModule_ContributeDexReceiver.DexReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributeDexReceiver {
    /**
     * Dagger module holder only; the private constructor blocks instantiation.
     */
    private BroadcastReceiverModule_ContributeDexReceiver() {}

    /**
     * Adds this factory to the injector map keyed by the receiver class, which is how the receiver
     * gets its injector.
     */
    @Binds
    @IntoMap
    @ClassKey(DexReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DexReceiverSubcomponent.Factory factory);

    /**
     * Built once per injection request, so nothing created here outlives a single receiver
     * instance.
     */
    @Subcomponent
    public interface DexReceiverSubcomponent extends AndroidInjector<DexReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DexReceiver> {}
    }
}
