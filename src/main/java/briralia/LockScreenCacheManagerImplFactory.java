/*
 * Produces a new LockScreenCacheManagerImpl on every get, from fifteen raw providers captured at
 * construction. Nothing is cached here, so whether two managers share a dependency depends only on
 * how each provider scopes its value. Twelve of the providers are resolved inside get and cast to
 * the manager's parameter types. The other three reach the manager unresolved, so their values are
 * read whenever the manager asks for them, which may be after it is built.
 */
package briralia;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of the lock editor's cache manager: the lifecycle owner, scope and timeout view
 * model go on as providers, the use cases are resolved on each get.
 */
public final class LockScreenCacheManagerImplFactory implements Factory<LockScreenCacheManagerImpl> {
    /**
     * Passed on as a provider rather than a value, so the lifecycle owner is looked up by the
     * manager itself when it needs one.
     */
    private final Provider lifecycleOwnerProvider;
    private final Provider getCachedIdListProvider;
    private final Provider applyCacheItemsProvider;
    private final Provider saveAodBrightnessSettingsProvider;
    private final Provider makeTrimmedItemCacheFlowProvider;
    private final Provider getTrimmedItemCacheFlowProvider;
    /**
     * Despite the name, its value is cast to ItemRepositoryHolder in get.
     */
    private final Provider observeRemovedCachedItemsProvider;
    /**
     * Passed on unresolved like the lifecycle owner, so the scope is not created when the manager
     * is constructed.
     */
    private final Provider coroutineScopeProvider;
    /**
     * Also passed on as a provider, so the timeout view model is resolved by the manager on
     * demand.
     */
    private final Provider screenTimeoutViewModelProvider;
    private final Provider setLockScreenTimeoutProvider;
    private final Provider clientRequesterHolderProvider;
    private final Provider previewThumbnailImageProvider;
    private final Provider getDisplayStateProvider;
    /**
     * Its value is cast to GenericHolder in get.
     */
    private final Provider saveUnlockAnimationCacheToRealDataProvider;
    private final Provider setInitUnlockAnimationCacheProvider;

    /**
     * The arguments are positional and all raw Provider, so two swapped providers still compile;
     * the mistake shows only as a ClassCastException when get runs.
     */
    public LockScreenCacheManagerImplFactory(Provider lifecycleOwnerProvider, Provider getCachedIdListProvider,
            Provider applyCacheItemsProvider, Provider saveAodBrightnessSettingsProvider,
            Provider makeTrimmedItemCacheFlowProvider, Provider getTrimmedItemCacheFlowProvider,
            Provider observeRemovedCachedItemsProvider, Provider coroutineScopeProvider,
            Provider screenTimeoutViewModelProvider, Provider setLockScreenTimeoutProvider,
            Provider clientRequesterHolderProvider, Provider previewThumbnailImageProvider,
            Provider getDisplayStateProvider, Provider saveUnlockAnimationCacheToRealDataProvider,
            Provider setInitUnlockAnimationCacheProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.getCachedIdListProvider = getCachedIdListProvider;
        this.applyCacheItemsProvider = applyCacheItemsProvider;
        this.saveAodBrightnessSettingsProvider = saveAodBrightnessSettingsProvider;
        this.makeTrimmedItemCacheFlowProvider = makeTrimmedItemCacheFlowProvider;
        this.getTrimmedItemCacheFlowProvider = getTrimmedItemCacheFlowProvider;
        this.observeRemovedCachedItemsProvider = observeRemovedCachedItemsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.screenTimeoutViewModelProvider = screenTimeoutViewModelProvider;
        this.setLockScreenTimeoutProvider = setLockScreenTimeoutProvider;
        this.clientRequesterHolderProvider = clientRequesterHolderProvider;
        this.previewThumbnailImageProvider = previewThumbnailImageProvider;
        this.getDisplayStateProvider = getDisplayStateProvider;
        this.saveUnlockAnimationCacheToRealDataProvider = saveUnlockAnimationCacheToRealDataProvider;
        this.setInitUnlockAnimationCacheProvider = setInitUnlockAnimationCacheProvider;
    }

    /**
     * The unchecked warning comes from the raw Provider fields whose get results are cast below.
     */
    @Override
    @SuppressWarnings("unchecked")
    public LockScreenCacheManagerImpl get() {
        // Arguments follow the manager's constructor order. Each get() call here resolves its
        // provider afresh, so an unscoped binding gives each manager its own use case instances.
        return new LockScreenCacheManagerImpl(
                lifecycleOwnerProvider,
                (StateIdsFlowFactory) getCachedIdListProvider.get(),
                (ResetLockScreenItemsUseCase) applyCacheItemsProvider.get(),
                (AodBrightnessSettingsSaver) saveAodBrightnessSettingsProvider.get(),
                (TrimmedItemCacheFlowFactory) makeTrimmedItemCacheFlowProvider.get(),
                (GetTrimmedItemFlow) getTrimmedItemCacheFlowProvider.get(),
                (ItemRepositoryHolder) observeRemovedCachedItemsProvider.get(),
                coroutineScopeProvider,
                screenTimeoutViewModelProvider,
                (LockScreenTimeoutController) setLockScreenTimeoutProvider.get(),
                (ClientRequesterProvider) clientRequesterHolderProvider.get(),
                (PreviewThumbnailLoader) previewThumbnailImageProvider.get(),
                (EnvironmentFlowProvider) getDisplayStateProvider.get(),
                (GenericHolder) saveUnlockAnimationCacheToRealDataProvider.get(),
                (UnlockAnimationController) setInitUnlockAnimationCacheProvider.get());
    }
}
