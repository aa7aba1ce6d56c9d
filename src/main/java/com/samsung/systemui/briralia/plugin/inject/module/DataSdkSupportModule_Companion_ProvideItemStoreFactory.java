/*
 * Dagger factory that builds an ItemStore by passing the LockScreenDataStore from its provider to
 * the module companion's provideItemStore, rejecting a null result. Empty scope metadata means the
 * binding is unscoped and nothing is cached here.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import briralia.LockScreenDataStore;
import briralia.ItemStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSdkSupportModule_Companion_ProvideItemStoreFactory implements Factory<ItemStore> {
  private final Provider<LockScreenDataStore> dataHelperProvider;

  private DataSdkSupportModule_Companion_ProvideItemStoreFactory(
      Provider<LockScreenDataStore> dataHelperProvider) {
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public ItemStore get() {
    // The data helper is read on each call, so stores built by separate calls share a helper only
    // if that provider is scoped.
    return provideItemStore(dataHelperProvider.get());
  }

  public static DataSdkSupportModule_Companion_ProvideItemStoreFactory create(
      Provider<LockScreenDataStore> dataHelperProvider) {
    return new DataSdkSupportModule_Companion_ProvideItemStoreFactory(dataHelperProvider);
  }

  // Static so a caller that already has a helper can skip the provider; checkNotNullFromProvides
  // throws NullPointerException if the module method returns null.
  public static ItemStore provideItemStore(LockScreenDataStore dataHelper) {
    return Preconditions.checkNotNullFromProvides(DataSdkSupportModule.Companion.provideItemStore(dataHelper));
  }
}
