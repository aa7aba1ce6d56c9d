/*
 * Dagger factory that builds the LockScreenDataStore from a Context and a LifecycleOwner. The
 * metadata marks the binding as singleton-scoped and its context dependency as
 * ProcessContext-qualified. The factory itself caches nothing: every get reads both providers and
 * calls the companion's provideHelper, so a single shared instance depends on the component
 * wrapping this factory in a caching provider. A null result from the module method is rejected.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import briralia.LockScreenDataStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.samsung.systemui.briralia.domain.inject.qualifier.ProcessContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSdkSupportModule_Companion_ProvideHelperFactory implements Factory<LockScreenDataStore> {
  // Supplies the ProcessContext-qualified context named in the metadata above.
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private DataSdkSupportModule_Companion_ProvideHelperFactory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public LockScreenDataStore get() {
    // Context is fetched before the lifecycle owner, in the module method's parameter order.
    return provideHelper(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static DataSdkSupportModule_Companion_ProvideHelperFactory create(
      Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new DataSdkSupportModule_Companion_ProvideHelperFactory(contextProvider, lifecycleOwnerProvider);
  }

  // Static so a caller that already has both values can skip the providers;
  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static LockScreenDataStore provideHelper(Context context, LifecycleOwner lifecycleOwner) {
    return Preconditions.checkNotNullFromProvides(DataSdkSupportModule.Companion.provideHelper(context, lifecycleOwner));
  }
}
