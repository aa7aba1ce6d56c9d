/*
 * Produces an ItemMarker binding from a LockScreenDataStore by forwarding to the module companion
 * and failing on a null result. Its scope metadata names no scope, unlike the singleton-marked
 * factories, and every get() asks helperProvider for the store anew.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import briralia.LockScreenDataStore;
import briralia.ItemMarker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataSdkSupportModule_Companion_ProvideStateFactory implements Factory<ItemMarker> {
    private final Provider<LockScreenDataStore> helperProvider;

    private DataSdkSupportModule_Companion_ProvideStateFactory(Provider<LockScreenDataStore> provider) {
        this.helperProvider = provider;
    }

    @Override
    public ItemMarker get() {
        return provideState(this.helperProvider.get());
    }

    public static DataSdkSupportModule_Companion_ProvideStateFactory create(Provider<LockScreenDataStore> provider) {
        return new DataSdkSupportModule_Companion_ProvideStateFactory(provider);
    }

    public static ItemMarker provideState(LockScreenDataStore componentProvider) {
        // This static entry point skips the provider for callers that already hold the store, and
        // the null check still applies.
        return Preconditions.checkNotNullFromProvides(DataSdkSupportModule.Companion.provideState(componentProvider));
    }
}
