/*
 * Dagger factory that builds a UiSpecConverter by passing the LockScreenDataStore from its
 * provider to the module companion's provideConverter, rejecting a null result.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import briralia.LockScreenDataStore;
import briralia.UiSpecConverter;

/**
 * Unscoped: every get() builds a new UiSpecConverter from the current helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSdkSupportModule_Companion_ProvideConverterFactory implements Factory<UiSpecConverter> {
  // Holds the provider rather than a store, so the helper is resolved only when get runs.
  private final Provider<LockScreenDataStore> helperProvider;

  private DataSdkSupportModule_Companion_ProvideConverterFactory(
      Provider<LockScreenDataStore> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public UiSpecConverter get() {
    // The helper provider is read on each call, so whether converters share one store depends on
    // how that provider is scoped.
    return provideConverter(helperProvider.get());
  }

  public static DataSdkSupportModule_Companion_ProvideConverterFactory create(
      Provider<LockScreenDataStore> helperProvider) {
    return new DataSdkSupportModule_Companion_ProvideConverterFactory(helperProvider);
  }

  // Static so a caller that already has a helper can skip the provider; checkNotNullFromProvides
  // throws NullPointerException if the module method returns null.
  public static UiSpecConverter provideConverter(LockScreenDataStore helper) {
    return Preconditions.checkNotNullFromProvides(DataSdkSupportModule.Companion.provideConverter(helper));
  }
}
