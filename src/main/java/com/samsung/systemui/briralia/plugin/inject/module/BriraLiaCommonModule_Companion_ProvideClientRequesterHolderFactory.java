/*
 * Supplies the ClientRequesterProvider binding to the dependency injection graph and rejects a
 * null result from the module companion. It needs no inputs, so one shared factory instance serves
 * every caller.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import briralia.ClientRequesterProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BriraLiaCommonModule_Companion_ProvideClientRequesterHolderFactory implements Factory<ClientRequesterProvider> {

    /**
     * The holder's static field is created only when the class is first used, which happens on the
     * first create() call.
     */
    public static final class InstanceHolder {
        static final BriraLiaCommonModule_Companion_ProvideClientRequesterHolderFactory INSTANCE = new BriraLiaCommonModule_Companion_ProvideClientRequesterHolderFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public ClientRequesterProvider get() {
        return provideClientRequesterHolder();
    }

    public static BriraLiaCommonModule_Companion_ProvideClientRequesterHolderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClientRequesterProvider provideClientRequesterHolder() {
        // The module is called again on each call, and a null return makes
        // checkNotNullFromProvides throw.
        return Preconditions.checkNotNullFromProvides(BriraLiaCommonModule.Companion.provideClientRequesterHolder());
    }
}
