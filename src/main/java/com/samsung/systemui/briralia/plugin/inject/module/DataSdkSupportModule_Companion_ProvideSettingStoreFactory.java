/*
 * Dagger factory that builds a LockScreenSettingStore by passing the LockScreenDataStore from its
 * provider to the module companion's provideSettingStore, rejecting a null result. Empty scope
 * metadata means the binding is unscoped and nothing is cached here.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import briralia.LockScreenDataStore;
import briralia.LockScreenSettingStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSdkSupportModule_Companion_ProvideSettingStoreFactory implements Factory<LockScreenSettingStore> {
  private final Provider<LockScreenDataStore> helperProvider;

  private DataSdkSupportModule_Companion_ProvideSettingStoreFactory(
      Provider<LockScreenDataStore> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public LockScreenSettingStore get() {
    // The helper is read on each call, so stores built by separate calls share a helper only if
    // that provider is scoped.
    return provideSettingStore(helperProvider.get());
  }

  public static DataSdkSupportModule_Companion_ProvideSettingStoreFactory create(
      Provider<LockScreenDataStore> helperProvider) {
    return new DataSdkSupportModule_Companion_ProvideSettingStoreFactory(helperProvider);
  }

  // Static so a caller that already has a helper can skip the provider; checkNotNullFromProvides
  // throws NullPointerException if the module method returns null.
  public static LockScreenSettingStore provideSettingStore(LockScreenDataStore helper) {
    return Preconditions.checkNotNullFromProvides(DataSdkSupportModule.Companion.provideSettingStore(helper));
  }
}
