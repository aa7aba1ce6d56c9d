/*
 * Builds a new object on every get, choosing its class by kind and feeding it the one provider it
 * was created with. Some kinds hand on the provider itself, so the built object resolves the
 * dependency later. Others call provider.get() at once and pass its value. Kinds with no branch,
 * such as 5 and 18, throw IllegalStateException.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.env.UpdateAdaptiveColors
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import androidx.lifecycle.LifecycleOwner
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * One Dagger factory for several bindings; kind picks what get() builds from the provider: 0 the
 * gallery contents request (PowerManagerFactory), 1 the uri permission request, 3 the save of the unlock animation cache to its data, 6 the secure
 * settings DAO, 7 the AOD brightness state setter, 10 the shared preferences DAO
 * (ContextProviderHolder2), 11 the shortcut info repository (RemoteDataAccessor 11), 8 the unlock animation cache's init, 9 the lock
 * screen timeout setter, 17 the system settings DAO, 19 the text attribute view model, 21 the
 * unlock animation repository, 22 the adaptive colours update, 23 the app widget options update
 * and 24 the enabled tile content update over the tile repository, 25 the item update
 * (ItemCacheUpdater), 27 the editor's lock-state update (EnvironmentRepositoryHolder2), 28 the
 * version repository (StaticFeatureRepository); and the editor's panels, trimmers and
 * repositories the content plug-in's graph names kind for kind: 2 the resource DAO, 4 the screen
 * timeout menu entry, 12 the single item position trimmer, 13 the state flow map repository, 14
 * the status bar content factory, 15 the sticker repository, 16 the sticker thumbnail, 20 the
 * typeface and 29 the visibility view models, 26 the items' z-order update.
 */
class ComplicationRepository<T>(
  @JvmField val provider: Provider<*>,
  @JvmField val kind: Int,
) : Factory<T> {

  @Suppress("UNCHECKED_CAST")
  override fun get(): T {
    // The result is cast to T unchecked; because of erasure, a mismatch surfaces only where the
    // caller uses the object.
    return when (this.kind) {
      // Kinds 0 and 23, and 11 and 24, pass their own kind number on as the second argument.
      0 -> PowerManagerFactory(this.provider, 0)
      1 -> RequestUriPermission(this.provider as Provider<UriFileRepositoryImpl>)
      2 -> ResourceDao(this.provider)
      // Kind 3 passes 3 as a second argument, while kind 7 uses the one-argument constructor.
      3 -> GenericHolder(this.provider.get(), 3)
      4 -> ScreenTimeoutPanelButtonViewModel(this.provider.get() as EnvironmentFlowProvider)
      6 -> ComposeLambdaProvider(this.provider)
      7 -> GenericHolder(this.provider.get() as BriraLiaBrightnessRepository)
      8 -> UnlockAnimationController(this.provider.get() as UnlockAnimationRepository)
      9 -> LockScreenTimeoutController(this.provider as Provider<AvailabilityProvider>)
      10 -> ContextProviderHolder2(this.provider)
      11 -> RemoteDataAccessor(this.provider, 11)
      12 -> SingleItemPositionTrimmer(this.provider as Provider<UiSpecConverter>)
      13 -> StateFlowMapRepositoryImpl(this.provider as Provider<LifecycleOwner>)
      14 -> StatusBarContentFactory(this.provider.get() as LockItemViewInflater)
      15 -> StickerRepositoryImpl(this.provider as Provider<ResourceDao>)
      // Kinds 16, 19 and 20 build with no arguments and set helper afterwards, so helper is
      // resolved from the provider on each get.
      16 -> NeedRebootRequestUseCase().also { it.helper = this.provider.get() as ItemCacheUpdater }
      17 -> ContextFunctionModule(this.provider)
      19 -> TextViewAttributeViewModel().also { it.helper = this.provider.get() as ItemCacheUpdater }
      20 -> LiveDataViewModel().also { it.helper = this.provider.get() as ItemCacheUpdater }
      // DoubleCheck.lazy wraps the executor provider so its value is computed once, on first use,
      // and shared after that by this repository.
      21 -> UnlockAnimationRepository2(DoubleCheck.lazy(CommonUtils.executorProvider), this.provider as Provider<SimpleProviderDao>)
      22 -> UpdateAdaptiveColors(this.provider as Provider<EnvironmentRepository>)
      23 -> PowerManagerFactory(this.provider, 23)
      24 -> NotifierRepository(this.provider, 24)
      25 -> ItemCacheUpdater(this.provider as Provider<RepositoryWrapper>)
      26 -> UpdateItemsZOrder(this.provider)
      27 -> EnvironmentRepositoryHolder2(this.provider as Provider<EnvironmentRepository>)
      28 -> StaticFeatureRepository(this.provider as Provider<ScreenTypeProvider>)
      // Resolves the ItemCacheUpdater at once and passes it to the constructor, unlike kinds 16,
      // 19 and 20.
      29 -> VisibilityViewModel(this.provider.get() as ItemCacheUpdater)
      else -> throw IllegalStateException("Unknown kind: $kind")
    } as T
  }
}
