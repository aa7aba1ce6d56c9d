/*
 * Builds, for one plug-in instance, the object graph that NewPluginBriraLiaImpl needs. factory()
 * returns a Factory whose create checks its five inputs and constructs the component; the
 * constructor fills every provider field in two passes. Providers wrapped in DoubleCheck.provider
 * hand out one shared instance for the component's life, while bare lambdas and factories build a
 * new object on each get. inject then sets the plug-in's fields: some to ready objects, some to
 * providers, method references or DoubleCheck.lazy wrappers that build on first use. The scoped
 * repositories are the state the use cases share; the use cases themselves are cheap objects built
 * per call.
 */
package com.samsung.systemui.briralia.plugin.inject.component;

import android.app.KeyguardManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.UserHandle;

import androidx.lifecycle.LifecycleOwner;

import com.samsung.android.sdk.lockeditor.plugin.LockScreenContentViewFactory;
import com.samsung.systemui.briralia.domain.entity.ComponentProcess;
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost;
import com.samsung.systemui.briralia.domain.usecase.Release;
import com.samsung.systemui.briralia.domain.usecase.SetUp;
import com.samsung.systemui.briralia.domain.usecase.SyncProfileID;
import com.samsung.systemui.briralia.domain.usecase.animation.GetUnlockAnimationDataFlow;
import com.samsung.systemui.briralia.domain.usecase.animation.ResetUnlockAnimationData;
import com.samsung.systemui.briralia.domain.usecase.aod.NotifyBriraLiaStateReset;
import com.samsung.systemui.briralia.domain.usecase.clockface.CheckClockFaceAvailable;
import com.samsung.systemui.briralia.domain.usecase.dump.DumpMessage;
import com.samsung.systemui.briralia.domain.usecase.env.GetActualAodState;
import com.samsung.systemui.briralia.domain.usecase.env.GetAdaptiveColorsSysUi;
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState;
import com.samsung.systemui.briralia.domain.usecase.env.SetDarkAmount;
import com.samsung.systemui.briralia.domain.usecase.env.UpdateAdaptiveColors;
import com.samsung.systemui.briralia.domain.usecase.env.UpdateDisplay;
import com.samsung.systemui.briralia.domain.usecase.env.UpdateRootSize;
import com.samsung.systemui.briralia.domain.usecase.item.ApplyCustomFingerPrint;
import com.samsung.systemui.briralia.domain.usecase.item.DisableCustomFingerPrint;
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue;
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem;
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItemFlow;
import com.samsung.systemui.briralia.domain.usecase.item.IsNotificationPositionSynchronizedWithClock;
import com.samsung.systemui.briralia.domain.usecase.item.NotifyDataChanges;
import com.samsung.systemui.briralia.domain.usecase.item.UpdateNotificationDataWithSettings;
import com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout;
import com.samsung.systemui.briralia.domain.usecase.setting.SetSysUiPluginVersion;
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider;
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission;
import com.samsung.systemui.briralia.domain.usecase.system.IsBriraLiaEnabled;
import com.samsung.systemui.briralia.domain.usecase.system.SetBriraLiaAvailable;
import com.samsung.systemui.briralia.domain.usecase.sysui.DisableAodBriraLia;
import com.samsung.systemui.briralia.domain.usecase.sysui.UpdateNoUnlockNeededServiceRunningState;
import com.samsung.systemui.briralia.domain.usecase.widget.ChangeAppWidgetHostIds;
import com.samsung.systemui.briralia.domain.usecase.widget.ClearAllWidgetIds;
import com.samsung.systemui.briralia.domain.usecase.widget.GetAppWidgetHost;
import com.samsung.systemui.briralia.domain.usecase.widget.StartAppWidgetListening;
import com.samsung.systemui.briralia.domain.usecase.widget.UpdatePackageChanged;
import com.samsung.systemui.briralia.plugin.inject.module.BriraLiaCommonModule_Companion_ProvideScopeFactory;
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule_Companion_ProvideConverterFactory;
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule_Companion_ProvideHelperFactory;
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule_Companion_ProvideItemStoreFactory;
import com.samsung.systemui.briralia.presentation.plugin.BriraLiaValuesImpl;
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.PluginModifierProvider;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.helptext.NewHelpTextModifier;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewLockIconImageModifier;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewLockIconModifier;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon.NewUnlockIconImageModifier;
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.nio.NewNotificationIconOnlyModifier;
import com.samsung.systemui.briralia.presentation.plugin.controller.CustomShortcutObserver;
import com.samsung.systemui.splugins.briralia.PluginBriraLia;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import briralia.AdaptiveColorItemsUpdater;
import briralia.AodProviderRepositoryImpl;
import briralia.AodSettingRepository;
import briralia.AodStateRepositoryImpl;
import briralia.AodTimeUseCase;
import briralia.AppWidgetDataProvider;
import briralia.AppWidgetRepository;
import briralia.AvailabilityProvider;
import briralia.BlockPolicyRepository;
import briralia.ClockSettingRepository;
import briralia.ComplicationRepository;
import briralia.CompositeFactory;
import briralia.CustomShortcutViewModelV3Factory;
import briralia.DataManagerFactory;
import briralia.CornerShapes;
import briralia.DataStoreStateUpdater;
import briralia.DelegateFactory;
import briralia.DependencyFactory;
import briralia.DeviceTypeRepositoryImpl;
import briralia.DisplayTypeChecker;
import briralia.EnvironmentDao;
import briralia.EnvironmentRepositoryImpl;
import briralia.ExtraContentsController;
import briralia.FactoryHolder;
import briralia.FourSourceFactory;
import briralia.ConnectionStateSource;
import briralia.DependencyFactory2;
import briralia.DependencyFactory3;
import briralia.EightDependencyFactory;
import briralia.GetItemFlow;
import briralia.GetTrimmedItemFlow;
import briralia.UseCaseFactory;
import briralia.GetItemUseCase;
import briralia.LockScreenRemoteItemHolder;
import briralia.BriraLiaAvailableRepositoryImpl;
import briralia.WallpaperColorReader;
import briralia.WidgetItemCleaner;
import briralia.InternalItemRepositoryImpl;
import briralia.ItemChangeNotifyRepository;
import briralia.ItemDisplayAdjuster;
import briralia.LockScreenContentViewFactoryImplFactory;
import briralia.LockScreenDataStore;
import briralia.LockScreenItemRepository;
import briralia.ModifierRegistry;
import briralia.NotifierRepository;
import briralia.PackageVersionProvider;
import briralia.PluginCallbackFactory;
import briralia.PluginCallbackScopeProvider;
import briralia.PluginCallbackScopeProviderFactory;
import briralia.PresentLifecycleManager;
import briralia.ProviderFactory2;
import briralia.ProviderFactory3;
import briralia.ProviderFactory5;
import briralia.ProviderFactory6;
import briralia.ProviderFactory7;
import briralia.ProviderModule;
import briralia.ProviderSwitchFactory;
import briralia.ReflectionInvoker;
import briralia.RemoteItemObserverRegistry;
import briralia.ScreenTypeProvider;
import briralia.SdkRepositoryImpl;
import briralia.SimpleProviderDao;
import briralia.StaticInstanceFactories;
import briralia.SystemUiDataObserver;
import briralia.TileConfigStore;
import briralia.TileListProvider;
import briralia.TileListeningController;
import briralia.TilesDataController;
import briralia.UnlockAnimationRepository;
import briralia.UriFileRepositoryImpl;
import briralia.WidgetHostRepository;

/**
 * Written by hand in the form of the generated components beside it (no file holds the generated
 * one): the system UI plug-in's graph of LockScreenContentComponent, PluginCommonModule and
 * SystemUiModule, with the PluginBriraLiaCallback the host hands to init bound as an instance.
 */
@DaggerGenerated
public final class DaggerLockScreenContentComponent {
    /**
     * No instances are ever made; factory() is the only entry point.
     */
    private DaggerLockScreenContentComponent() {
    }

    /**
     * Each call returns a new stateless Factory, and every create on it builds a separate graph
     * with its own scoped instances.
     */
    public static LockScreenContentComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements LockScreenContentComponent.Factory {
        @Override
        public LockScreenContentComponent create(Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner,
                PluginBriraLia.PluginBriraLiaCallback callback, ComponentProcess process) {
            // Preconditions.checkNotNull throws NullPointerException here, so a null argument
            // fails at create instead of later, on some get of its InstanceFactory.
            Preconditions.checkNotNull(processContext);
            Preconditions.checkNotNull(briraLiaContext);
            Preconditions.checkNotNull(lifecycleOwner);
            Preconditions.checkNotNull(callback);
            Preconditions.checkNotNull(process);
            // Each component gets a fresh ProviderModule and FactoryHolder. initialize hands the
            // FactoryHolder to the simple provider dao's factory and the ProviderModule to the
            // internal item repository's inner factory.
            return new LockScreenContentComponentImpl(new ProviderModule(), new FactoryHolder(), processContext,
                    briraLiaContext, lifecycleOwner, callback, process);
        }
    }

    /**
     * The fields are assigned only during the constructor's two passes. Raw Provider fields hold
     * factories whose result types are cast only where they are used.
     */
    private static final class LockScreenContentComponentImpl implements LockScreenContentComponent {
        Provider<Context> processContextProvider;
        Provider<Context> briraLiaContextProvider;
        Provider<LifecycleOwner> lifecycleOwnerProvider;
        Provider<PluginBriraLia.PluginBriraLiaCallback> callbackProvider;
        Provider<ComponentProcess> processProvider;
        Provider<CoroutineScope> provideScopeProvider;
        Provider<ScreenTypeProvider> staticFeatureDaoProvider;
        Provider<EnvironmentDao> environmentDaoProvider;
        Provider<EnvironmentRepositoryImpl> provideEnvironmentRepositoryProvider;
        Provider<LockScreenDataStore> provideHelperProvider;
        Provider provideItemStoreProvider;
        Provider provideConverterProvider;
        Provider<LockScreenItemRepository> provideItemRepositoryProvider;
        Provider<DataStoreStateUpdater> lockScreenRemoteEnvRepositoryImplProvider;
        Provider<SimpleProviderDao> provideBriraLiaSimpleProviderDaoProvider;
        Provider<AvailabilityProvider> provideBriraLiaPreferenceRepositoryProvider;
        Provider<UnlockAnimationRepository> provideUnlockAnimationRepositoryProvider;
        Provider<DeviceTypeRepositoryImpl> provideDeviceTypeRepositoryProvider;
        Provider<PackageVersionProvider> packageRepositoryImplProvider;
        Provider<DisplayTypeChecker> readSystemStateRepositoryImplProvider;
        Provider<AodProviderRepositoryImpl> aodProviderRepositoryImplProvider;
        Provider<AodSettingRepository> aodSettingRepositoryImplProvider;
        Provider<AodStateRepositoryImpl> aodStateRepositoryImplProvider;
        Provider fingerPrintRepositoryImplProvider;
        Provider<UriFileRepositoryImpl> uriFileRepositoryImplProvider;
        Provider<InternalItemRepositoryImpl> provideInternalItemRepositoryProvider;
        Provider<WidgetHostRepository> widgetHostRepositoryProvider;
        Provider<TileListeningController> providesTileRepositoryImplProvider;
        Provider<NotifierRepository> lockScreenDataNotifierProvider;
        Provider<ClockSettingRepository> clockSettingRepositoryImplProvider;
        Provider<BlockPolicyRepository> provideBlockPolicyRepositoryProvider;
        Provider<PluginCallbackScopeProvider> systemUiRepositoryImplProvider;
        Provider<SdkRepositoryImpl> sdkRepositoryImplProvider;
        Provider<ItemChangeNotifyRepository> itemChangeNotifyRepositoryImplProvider;
        Provider<PresentLifecycleManager> presentLifecycleManagerProvider;
        Provider<ModifierRegistry> modifierRegistryProvider;
        Provider<PluginModifierProvider> pluginModifierProvider;
        Provider<ExtraContentsController> extraContentsControllerProvider;
        Provider lockItemViewInflaterProvider;
        Provider textItemFactoryProvider;
        Provider stickerContentFactoryProvider;
        Provider<LockScreenContentViewFactory> lockScreenContentViewFactoryProvider;
        Provider<ConnectionStateSource> provideSystemSettingRepositoryProvider;
        Provider<BriraLiaValuesImpl> briraLiaValuesImplProvider;
        Provider<SystemUiDataObserver> systemUiDataObserverProvider;
        Provider<AdaptiveColorItemsUpdater> adaptiveColorItemsUpdaterProvider;

        LockScreenContentComponentImpl(ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext,
                Context briraLiaContext, LifecycleOwner lifecycleOwner, PluginBriraLia.PluginBriraLiaCallback callback,
                ComponentProcess process) {
            // As in the generated components, each provider is assigned before the ones that
            // capture it.
            initialize(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, callback, process);
            // initialize2 reads providers that initialize assigns, such as the callback, the
            // scope, the environment repository and the item store. It passes some of them by
            // value into new factories, so it must run second.
            initialize2(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, callback, process);
        }

        /**
         * The raw Provider casts and untyped factories below need these suppressions; a wrong type
         * would surface only where a result is used.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext,
                Context briraLiaContext, LifecycleOwner lifecycleOwner, PluginBriraLia.PluginBriraLiaCallback callback,
                ComponentProcess process) {
            // InstanceFactory returns the very object given to create on every get. These five are
            // the graph's inputs and are never rebuilt.
            processContextProvider = InstanceFactory.create(processContext);
            briraLiaContextProvider = InstanceFactory.create(briraLiaContext);
            lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
            callbackProvider = InstanceFactory.create(callback);
            processProvider = InstanceFactory.create(process);
            // One coroutine scope per component; in the system UI process it logs uncaught errors.
            provideScopeProvider = DoubleCheck.provider(BriraLiaCommonModule_Companion_ProvideScopeFactory.create(processProvider));
            // DoubleCheck.provider caches the first result of the static factory. Every user in
            // this component then shares one instance.
            staticFeatureDaoProvider = DoubleCheck.provider((Provider) CornerShapes.staticFeatureDaoFactory);
            environmentDaoProvider = DoubleCheck.provider(EnvironmentDao::new);
            // Inside a DoubleCheck lambda, the field reads happen on the first get rather than
            // now. The repository keeps the lifecycle provider itself rather than the owner it
            // yields.
            provideEnvironmentRepositoryProvider = DoubleCheck.provider(() -> new EnvironmentRepositoryImpl(
                    environmentDaoProvider.get(), staticFeatureDaoProvider.get(), lifecycleOwnerProvider));
            // The data helper runs in the system UI process, with its context and the plug-in's
            // lifecycle.
            provideHelperProvider = DoubleCheck.provider(DataSdkSupportModule_Companion_ProvideHelperFactory.create(
                    processContextProvider, lifecycleOwnerProvider));
            // Neither the store nor the converter is wrapped in DoubleCheck, so this class adds no
            // caching to them; both are derived from the one scoped helper.
            provideItemStoreProvider = DataSdkSupportModule_Companion_ProvideItemStoreFactory.create(provideHelperProvider);
            provideConverterProvider = DataSdkSupportModule_Companion_ProvideConverterFactory.create(provideHelperProvider);
            // The repository is built once, on its first get. The ItemDisplayAdjuster made here
            // belongs to it alone and is separate from the one the extra contents controller
            // receives.
            provideItemRepositoryProvider = DoubleCheck.provider(() -> new LockScreenItemRepository(
                    (Provider) provideHelperProvider, provideItemStoreProvider, new ItemDisplayAdjuster(staticFeatureDaoProvider.get())));
            // Unscoped: each get makes a new DataStoreStateUpdater, and all of them wrap the same
            // scoped helper.
            lockScreenRemoteEnvRepositoryImplProvider = () -> new DataStoreStateUpdater(provideHelperProvider);
            // briraLiaContextProvider is passed by value, so it must already be assigned; a
            // factory built before it would hold null.
            provideBriraLiaSimpleProviderDaoProvider = DoubleCheck.provider(new DelegateFactory(factoryHolder, briraLiaContextProvider, 10));
            // Scoped, so the timeout, enabled-state, version, release, dump, fingerprint and
            // availability use cases all reach one preference repository instance.
            provideBriraLiaPreferenceRepositoryProvider = DoubleCheck.provider((Provider) new ProviderSwitchFactory(provideBriraLiaSimpleProviderDaoProvider, 9));
            // Scoped, so GetUnlockAnimationDataFlow, ResetUnlockAnimationData and DumpMessage see
            // one unlock animation repository.
            provideUnlockAnimationRepositoryProvider = DoubleCheck.provider((Provider) new ComplicationRepository(provideBriraLiaSimpleProviderDaoProvider, 21));
            provideDeviceTypeRepositoryProvider = DoubleCheck.provider((Provider) new DependencyFactory(staticFeatureDaoProvider, 14));
            // Unscoped; CheckClockFaceAvailable and SetBriraLiaAvailable each receive this
            // factory, and no instance is shared through this class.
            packageRepositoryImplProvider = new ProviderSwitchFactory(briraLiaContextProvider, 16);
            // A new DisplayTypeChecker on each get; UpdateDisplay is its only user here.
            readSystemStateRepositoryImplProvider = () -> new DisplayTypeChecker(processContextProvider);
            // These two AOD providers are unscoped; NotifyBriraLiaStateReset and
            // DisableAodBriraLia receive the factories, so nothing is cached for them here.
            aodProviderRepositoryImplProvider = new DependencyFactory(briraLiaContextProvider, 2);
            aodSettingRepositoryImplProvider = new DependencyFactory(briraLiaContextProvider, 3);
            // Scoped, so GetActualAodState and DumpMessage read the same AOD state repository.
            aodStateRepositoryImplProvider = DoubleCheck.provider(() -> new AodStateRepositoryImpl(processContextProvider));
            // Unscoped; ApplyCustomFingerPrint and DisableCustomFingerPrint both receive this
            // factory, not a shared instance.
            fingerPrintRepositoryImplProvider = new DependencyFactory(briraLiaContextProvider, 19);
            // Unscoped. It serves the URI use cases, the sticker and lock icon contents, and the
            // URI permission provider built in initialize2.
            uriFileRepositoryImplProvider = new ProviderFactory2(processContextProvider, briraLiaContextProvider, 5);
            // The app's own item store, in the plug-in's package.
            Provider provideBriraLiaDatabaseProvider = DoubleCheck.provider((Provider) new ProviderSwitchFactory(briraLiaContextProvider, 19));
            // The wrapper and the inner DoubleCheck are created once, on the first get, because
            // the outer provider is scoped.
            provideInternalItemRepositoryProvider = DoubleCheck.provider(() -> new InternalItemRepositoryImpl(
                    new ProviderSwitchFactory(provideBriraLiaDatabaseProvider, 18),
                    DoubleCheck.provider((Provider) new DelegateFactory(providerModule, staticFeatureDaoProvider, 4))));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize2(ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext,
                Context briraLiaContext, LifecycleOwner lifecycleOwner, PluginBriraLia.PluginBriraLiaCallback callback,
                ComponentProcess process) {
            // The system UI's widget host, and the widget tiles that it lists on the lock screen.
            widgetHostRepositoryProvider = DoubleCheck.provider(() -> new WidgetHostRepository(briraLiaContextProvider, 1));
            // On the first get, the whole tile chain is built at once from the briraLiaContext
            // argument itself rather than its provider. AppWidgetManager.getInstance is called
            // twice, and the user id is that of the running process.
            providesTileRepositoryImplProvider = DoubleCheck.provider(() -> new TileListeningController(new TileListProvider(
                    new TilesDataController(new AppWidgetDataProvider(briraLiaContext,
                            AppWidgetManager.getInstance(briraLiaContext),
                            briraLiaContext.getSystemService(PowerManager.class),
                            briraLiaContext.getSystemService(KeyguardManager.class)),
                            new TileConfigStore(new AppWidgetRepository(AppWidgetManager.getInstance(briraLiaContext),
                                    new ReflectionInvoker(), briraLiaContext.getPackageManager()))),
                    UserHandle.myUserId())));
            // Unscoped. ItemChangeNotifyRepository keeps this provider, while the extra contents
            // controller takes a single instance at its own first get.
            lockScreenDataNotifierProvider = () -> new NotifierRepository(briraLiaContextProvider, 4);
            clockSettingRepositoryImplProvider = DoubleCheck.provider(() -> new ClockSettingRepository(processContextProvider));
            provideBlockPolicyRepositoryProvider = DoubleCheck.provider(BlockPolicyRepository::new);
            // Unscoped; it pairs the host's callback with the component's one scope for
            // SetBriraLiaAvailable.
            systemUiRepositoryImplProvider = new PluginCallbackScopeProviderFactory(callbackProvider, provideScopeProvider);
            sdkRepositoryImplProvider = () -> new SdkRepositoryImpl(briraLiaContextProvider);
            // Built once, holding the scope provider and the unscoped notifier provider rather
            // than instances of either.
            itemChangeNotifyRepositoryImplProvider = DoubleCheck.provider(() -> new ItemChangeNotifyRepository(
                    provideScopeProvider, lockScreenDataNotifierProvider));
            // The same lifecycle manager serves the modifier provider, the extra contents
            // controller and the plug-in's lazy field.
            presentLifecycleManagerProvider = DoubleCheck.provider(() -> new PresentLifecycleManager(lifecycleOwnerProvider));
            // Each modifier is wrapped in DoubleCheck.lazy, so its private builder runs on the
            // first get of that Lazy and the result is reused afterwards. Creating the registry
            // builds none of them.
            modifierRegistryProvider = DoubleCheck.provider(() -> new ModifierRegistry(
                    DoubleCheck.lazy((Provider) this::newLockIconModifier),
                    DoubleCheck.lazy((Provider) this::newLockIconImageModifier),
                    DoubleCheck.lazy((Provider) this::newUnlockIconImageModifier),
                    DoubleCheck.lazy((Provider) this::newHelpTextModifier),
                    DoubleCheck.lazy((Provider) this::newNotificationIconOnlyModifier)));
            pluginModifierProvider = DoubleCheck.provider(() -> new PluginModifierProvider(presentLifecycleManagerProvider, modifierRegistryProvider));
            // On its first get it takes new GetSingleTypeItem and GetLockScreenTimeout objects.
            // The plug-in reaches it only through a Lazy, so nothing here is built before use.
            briraLiaValuesImplProvider = DoubleCheck.provider(() -> new BriraLiaValuesImpl(getSingleTypeItem(),
                    provideConverterProvider, getLockScreenTimeout()));
            // Builds its own RemoteItemObserverRegistry, AodTimeUseCase and GetItemUseCase; the
            // extra contents controller gets separate ones over the same repositories.
            systemUiDataObserverProvider = DoubleCheck.provider(() -> new SystemUiDataObserver(
                    new RemoteItemObserverRegistry((Provider) provideItemRepositoryProvider), provideScopeProvider,
                    callbackProvider, new AodTimeUseCase(provideInternalItemRepositoryProvider),
                    new GetItemUseCase(provideInternalItemRepositoryProvider), getColorValue(), getLockScreenTimeout()));
            adaptiveColorItemsUpdaterProvider = DoubleCheck.provider(AdaptiveColorItemsUpdater::new);
            // Each settings dao is scoped, so the platform settings and the system setting
            // repository below share the same three instances.
            Provider systemSettingsDaoProvider = DoubleCheck.provider((Provider) new ComplicationRepository(briraLiaContextProvider, 17));
            Provider secureSettingsDaoProvider = DoubleCheck.provider((Provider) new ComplicationRepository(briraLiaContextProvider, 6));
            Provider globalSettingsDaoProvider = DoubleCheck.provider((Provider) new UseCaseFactory(briraLiaContextProvider, 13));
            Provider platformSettingsProvider = DoubleCheck.provider((Provider) new DependencyFactory3(globalSettingsDaoProvider,
                    secureSettingsDaoProvider, systemSettingsDaoProvider, 9));
            // The system setting repository is scoped; the availability repository and the
            // fingerprint content's two use-case factories all read this one instance.
            provideSystemSettingRepositoryProvider = DoubleCheck.provider((Provider) new DependencyFactory2(systemSettingsDaoProvider,
                    secureSettingsDaoProvider, globalSettingsDaoProvider, platformSettingsProvider, 10));
            // The item contents on the plug-in's item view inflater (in the plug-in's package
            // context), as the content plug-in's graph builds them: text and sticker items.
            Provider getRootSizeProvider = new UseCaseFactory(provideEnvironmentRepositoryProvider, 8);
            Provider provideAodFullScreenRepositoryProvider = DoubleCheck.provider((Provider) new DependencyFactory(staticFeatureDaoProvider, 1));
            Provider isAvailableItemStateProvider = new ProviderFactory6(provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 19);
            Provider getBrightnessProvider = new DependencyFactory(provideEnvironmentRepositoryProvider, 28);
            Provider isAodStateProvider = new UseCaseFactory(provideEnvironmentRepositoryProvider, 16);
            // The inflater is scoped, and every content factory below receives this one provider,
            // so all item contents share a single inflater.
            lockItemViewInflaterProvider = DoubleCheck.provider(new EightDependencyFactory(briraLiaContextProvider,
                    processProvider, lifecycleOwnerProvider, provideConverterProvider, getRootSizeProvider,
                    isAvailableItemStateProvider, getBrightnessProvider, isAodStateProvider, 1));
            Provider getColorValueProvider = new DependencyFactory(provideEnvironmentRepositoryProvider, 29);
            Provider getFontProvider = new UseCaseFactory(new DependencyFactory(briraLiaContextProvider, 23), 3);
            // Unscoped: each get of the text factory builds a new one around the shared inflater.
            textItemFactoryProvider = new EightDependencyFactory(briraLiaContextProvider, lockItemViewInflaterProvider,
                    getColorValueProvider, getBrightnessProvider, isAodStateProvider, getFontProvider,
                    provideConverterProvider, processProvider);
            // The URI-based factory made inline here is its own object; uriFilePermissionProvider
            // further down is built the same way but separately.
            stickerContentFactoryProvider = new DependencyFactory3(lockItemViewInflaterProvider,
                    new ComplicationRepository(uriFileRepositoryImplProvider, 1), getBrightnessProvider, 12);
            // The widget and custom shortcut item contents, as the content plug-in's graph builds
            // them (CompositeFactory 4, the custom shortcut view model on DelegateFactory 1).
            Provider widgetContentFactoryProvider = new CompositeFactory(lockItemViewInflaterProvider,
                    providesTileRepositoryImplProvider, (dagger.internal.Factory) new ComplicationRepository(providesTileRepositoryImplProvider, 24),
                    (dagger.internal.Factory) new UseCaseFactory(providesTileRepositoryImplProvider, 26),
                    (dagger.internal.Factory) new ComplicationRepository(providesTileRepositoryImplProvider, 23),
                    provideConverterProvider, getBrightnessProvider, 4);
            // Unscoped keyguard repository, used only inside the custom shortcut view model's
            // arguments.
            Provider keyguardRepositoryImplProvider = new ProviderSwitchFactory(processContextProvider, 1);
            // No DoubleCheck wraps the view model factory, so nothing it returns is cached by this
            // class.
            Provider customShortcutViewModelV3Provider = new CustomShortcutViewModelV3Factory(getRootSizeProvider,
                    new DependencyFactory(briraLiaContextProvider, 12), new ProviderSwitchFactory(keyguardRepositoryImplProvider, 29),
                    (Provider) new ProviderFactory3(new PluginCallbackFactory((dagger.internal.Factory) callbackProvider), 9),
                    (Provider) new ProviderFactory3((dagger.internal.Factory) new ProviderSwitchFactory(briraLiaContextProvider, 21), 13),
                    provideConverterProvider, getColorValueProvider, (Provider) new ProviderFactory5(11), processProvider,
                    new UseCaseFactory(provideEnvironmentRepositoryProvider, 1), new UseCaseFactory(provideDeviceTypeRepositoryProvider, 0));
            Provider customShortcutFactoryProvider = new DelegateFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) customShortcutViewModelV3Provider, 1);
            // The other items' contents, as the content plug-in's graph builds them.
            Provider uriFilePermissionProvider = new ComplicationRepository(uriFileRepositoryImplProvider, 1);
            // The content factories from here on are unscoped and are read only by the lock
            // editor's content view factory.
            Provider fingerPrintContentFactoryProvider = new EightDependencyFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) getColorValueProvider, new UseCaseFactory(provideSystemSettingRepositoryProvider, 24),
                    new UseCaseFactory(provideSystemSettingRepositoryProvider, 18), provideConverterProvider,
                    new DependencyFactory(briraLiaContextProvider, 20),
                    new UseCaseFactory(new ProviderFactory6(briraLiaContextProvider, lifecycleOwnerProvider, 29), 19), processProvider);
            Provider lockIconContentFactoryProvider = new ProviderFactory7(lockItemViewInflaterProvider, getColorValueProvider,
                    provideConverterProvider, new UseCaseFactory(uriFileRepositoryImplProvider, 17), uriFilePermissionProvider,
                    new ProviderSwitchFactory(briraLiaContextProvider, 2), 1);
            Provider punchHoleContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, getColorValueProvider,
                    new ProviderSwitchFactory(briraLiaContextProvider, 24), provideConverterProvider, 9);
            Provider clockContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider,
                    new DependencyFactory(briraLiaContextProvider, 4), isAodStateProvider,
                    new UseCaseFactory(provideEnvironmentRepositoryProvider, 7), 2);
            Provider statusBarContentFactoryProvider = new ComplicationRepository(lockItemViewInflaterProvider, 14);
            Provider notificationContentFactoryProvider = new DataManagerFactory(lockItemViewInflaterProvider,
                    getColorValueProvider, new ProviderSwitchFactory(briraLiaContextProvider, 11), provideConverterProvider,
                    new ProviderFactory6(provideEnvironmentRepositoryProvider, provideDeviceTypeRepositoryProvider, 14));
            Provider helpTextContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, getColorValueProvider,
                    new UseCaseFactory(briraLiaContextProvider, 14), provideConverterProvider, 4);
            // The lock editor's content view factory, built as the content plug-in's graph builds it
            // (LockScreenContentViewFactoryImplFactory), with every item content; the editor's own
            // views (overlay, underlay, dim layer, attribute panel, menu panel) are not part of this
            // graph.
            Provider editorOnlyProvider = () -> {
                throw new IllegalStateException("the lock editor's own views are not part of the system UI plug-in's graph");
            };
            // The arguments are positional, and the throwing provider fills five slots. Moving a
            // real content factory into one of those places makes that item's content fail on its
            // first request.
            lockScreenContentViewFactoryProvider = (Provider) new LockScreenContentViewFactoryImplFactory(
                    lockItemViewInflaterProvider, editorOnlyProvider, editorOnlyProvider, editorOnlyProvider,
                    editorOnlyProvider, fingerPrintContentFactoryProvider, lockIconContentFactoryProvider,
                    punchHoleContentFactoryProvider, clockContentFactoryProvider, widgetContentFactoryProvider,
                    editorOnlyProvider, stickerContentFactoryProvider, statusBarContentFactoryProvider,
                    customShortcutFactoryProvider, notificationContentFactoryProvider, helpTextContentFactoryProvider,
                    textItemFactoryProvider);
            // The plug-in's lock screen items, laid into the container the host offers.
            extraContentsControllerProvider = DoubleCheck.provider(() -> new ExtraContentsController(processContextProvider,
                    updateRootSize(), updateDisplay(), presentLifecycleManagerProvider,
                    new LockScreenRemoteItemHolder((Provider) provideItemRepositoryProvider), new GetItemFlow(provideItemStoreProvider),
                    lockScreenContentViewFactoryProvider,
                    new GetTrimmedItemFlow(provideItemRepositoryProvider, provideItemRepositoryProvider, provideEnvironmentRepositoryProvider),
                    new ItemDisplayAdjuster(staticFeatureDaoProvider.get()),
                    new AodTimeUseCase(provideInternalItemRepositoryProvider), new RemoteItemObserverRegistry((Provider) provideItemRepositoryProvider),
                    lockScreenDataNotifierProvider.get(), new BriraLiaAvailableRepositoryImpl(provideBriraLiaPreferenceRepositoryProvider, provideSystemSettingRepositoryProvider),
                    new WidgetItemCleaner(providesTileRepositoryImplProvider, provideInternalItemRepositoryProvider,
                            provideEnvironmentRepositoryProvider, provideItemRepositoryProvider, 1)));
        }

        @Override
        public void inject(NewPluginBriraLiaImpl briraLiaPlugin) {
            // Fills the plug-in's fields in place; the plug-in must call this before it reads any
            // of them.
            injectNewPluginBriraLiaImpl(briraLiaPlugin);
        }

        /**
         * Each of these builders makes a new use case per call; only the repositories behind them
         * are shared.
         */
        private GetSingleTypeItem getSingleTypeItem() {
            return new GetSingleTypeItem((Provider) provideItemRepositoryProvider, (Provider) provideEnvironmentRepositoryProvider);
        }

        private GetSingleTypeItemFlow getSingleTypeItemFlow() {
            return new GetSingleTypeItemFlow((Provider) provideItemRepositoryProvider);
        }

        private GetColorValue getColorValue() {
            return new GetColorValue((Provider) provideEnvironmentRepositoryProvider);
        }

        private GetLockScreenTimeout getLockScreenTimeout() {
            return new GetLockScreenTimeout(provideBriraLiaPreferenceRepositoryProvider);
        }

        /**
         * The fully qualified name keeps this setting-package IsBriraLiaEnabled apart from the
         * system-package one imported above, which inject uses for isBriraLiaEnabledUseCase.
         */
        private com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled isBriraLiaEnabledSetting() {
            return new com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled(provideBriraLiaPreferenceRepositoryProvider);
        }

        private IsFileFromBriraLiaFileProvider isFileFromBriraLiaFileProvider() {
            return new IsFileFromBriraLiaFileProvider(uriFileRepositoryImplProvider);
        }

        private RequestUriPermission requestUriPermission() {
            return new RequestUriPermission(uriFileRepositoryImplProvider);
        }

        /**
         * Called only through the scoped registry's Lazy, so each modifier is built at most once
         * per component.
         */
        private NewLockIconModifier newLockIconModifier() {
            return new NewLockIconModifier(isBriraLiaEnabledSetting(), getSingleTypeItem(), isFileFromBriraLiaFileProvider(),
                    (Provider) provideConverterProvider);
        }

        private NewLockIconImageModifier newLockIconImageModifier() {
            return new NewLockIconImageModifier(isBriraLiaEnabledSetting(), getSingleTypeItem(), requestUriPermission(),
                    isFileFromBriraLiaFileProvider(), getColorValue(), (Provider) provideConverterProvider);
        }

        private NewUnlockIconImageModifier newUnlockIconImageModifier() {
            return new NewUnlockIconImageModifier(isBriraLiaEnabledSetting(), getSingleTypeItem(), requestUriPermission(),
                    isFileFromBriraLiaFileProvider(), getColorValue(), (Provider) provideConverterProvider);
        }

        private NewHelpTextModifier newHelpTextModifier() {
            return new NewHelpTextModifier(isBriraLiaEnabledSetting(), getSingleTypeItem(), getColorValue(),
                    (Provider) provideConverterProvider);
        }

        private NewNotificationIconOnlyModifier newNotificationIconOnlyModifier() {
            return new NewNotificationIconOnlyModifier(isBriraLiaEnabledSetting(), getSingleTypeItem());
        }

        /**
         * UpdateDisplay and UpdateRootSize are each built twice, once for the controller and once
         * for the plug-in's fields, over the same scoped repositories.
         */
        private UpdateDisplay updateDisplay() {
            return new UpdateDisplay((Provider) provideEnvironmentRepositoryProvider, (Provider) lockScreenRemoteEnvRepositoryImplProvider,
                    (Provider) readSystemStateRepositoryImplProvider, (Provider) provideDeviceTypeRepositoryProvider);
        }

        private UpdateRootSize updateRootSize() {
            return new UpdateRootSize((Provider) provideEnvironmentRepositoryProvider, (Provider) lockScreenRemoteEnvRepositoryImplProvider);
        }

        /**
         * A new availability use case per call; inject asks for it once.
         */
        private SetBriraLiaAvailable setBriraLiaAvailable() {
            return new SetBriraLiaAvailable(provideBriraLiaPreferenceRepositoryProvider, packageRepositoryImplProvider,
                    provideBlockPolicyRepositoryProvider, provideDeviceTypeRepositoryProvider, systemUiRepositoryImplProvider,
                    sdkRepositoryImplProvider, itemChangeNotifyRepositoryImplProvider);
        }

        private Release release() {
            return new Release((Provider) provideEnvironmentRepositoryProvider, provideBriraLiaPreferenceRepositoryProvider,
                    widgetHostRepositoryProvider, providesTileRepositoryImplProvider);
        }

        private SetUp setUp() {
            return new SetUp((Provider) provideEnvironmentRepositoryProvider, providesTileRepositoryImplProvider);
        }

        /**
         * Every use case is built once for the plug-in; the repositories they share are the scoped
         * providers above.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private NewPluginBriraLiaImpl injectNewPluginBriraLiaImpl(NewPluginBriraLiaImpl instance) {
            // The scope provider itself is set, so the plug-in reads the shared scope on demand.
            // The shortcut observer below takes it with get(), which forces the scope into being
            // during inject.
            instance.coroutineScope = provideScopeProvider;
            instance.checkClockFaceAvailable = new CheckClockFaceAvailable(packageRepositoryImplProvider,
                    (Provider) provideInternalItemRepositoryProvider, (Provider) provideItemRepositoryProvider);
            instance.customShortcutObserver = new CustomShortcutObserver(provideScopeProvider.get(), getSingleTypeItemFlow(),
                    new UpdateNoUnlockNeededServiceRunningState());
            instance.applyCustomFingerPrint = new ApplyCustomFingerPrint((Provider) provideItemRepositoryProvider,
                    fingerPrintRepositoryImplProvider, provideBriraLiaPreferenceRepositoryProvider, processContextProvider);
            // Method references: each get on these fields builds a fresh use case.
            instance.getSingleTypeItem = this::getSingleTypeItem;
            instance.getSingleTypeItemFlow = this::getSingleTypeItemFlow;
            // get() here builds the modifier provider, the lifecycle manager and the registry at
            // inject time, but not the modifiers inside the registry.
            instance.modifierProvider = pluginModifierProvider.get();
            instance.getAppWidgetHost = new GetAppWidgetHost(widgetHostRepositoryProvider);
            instance.startAppWidgetListening = new StartAppWidgetListening(providesTileRepositoryImplProvider);
            instance.clearAllWidgetIds = new ClearAllWidgetIds(providesTileRepositoryImplProvider);
            instance.dumpMessage = new DumpMessage((Provider) provideInternalItemRepositoryProvider, provideBriraLiaPreferenceRepositoryProvider,
                    providesTileRepositoryImplProvider, provideUnlockAnimationRepositoryProvider, aodStateRepositoryImplProvider);
            instance.getActualAodState = new GetActualAodState(aodStateRepositoryImplProvider);
            instance.isAodState = new IsAodState((Provider) provideEnvironmentRepositoryProvider);
            instance.setDarkAmountValue = new SetDarkAmount((Provider) provideEnvironmentRepositoryProvider);
            instance.changeAppWidgetHostIds = new ChangeAppWidgetHostIds((Provider) provideInternalItemRepositoryProvider,
                    providesTileRepositoryImplProvider, widgetHostRepositoryProvider);
            instance.getAdaptiveColorsSysUi = new GetAdaptiveColorsSysUi(new WallpaperColorReader(processContextProvider));
            instance.updateAdaptiveColors = new UpdateAdaptiveColors((Provider) provideEnvironmentRepositoryProvider);
            instance.isBriraLiaEnabledUseCase = new IsBriraLiaEnabled(provideBriraLiaPreferenceRepositoryProvider);
            instance.setSysUiPluginVersion = new SetSysUiPluginVersion(provideBriraLiaPreferenceRepositoryProvider);
            instance.updateDisplay = updateDisplay();
            instance.updateRootSize = updateRootSize();
            // A separate instance from the one handed to the shortcut observer during this same
            // inject.
            instance.updateNoUnlockNeededServiceRunningState = new UpdateNoUnlockNeededServiceRunningState();
            instance.notifyBriraLiaStateReset = new NotifyBriraLiaStateReset((Provider) aodProviderRepositoryImplProvider);
            instance.release = release();
            instance.setUp = setUp();
            instance.disableAodBriraLia = new DisableAodBriraLia(aodSettingRepositoryImplProvider, provideItemRepositoryProvider);
            instance.updateNotificationDataWithSettings = new UpdateNotificationDataWithSettings(
                    (Provider) provideEnvironmentRepositoryProvider, (Provider) provideItemRepositoryProvider, provideBriraLiaPreferenceRepositoryProvider);
            instance.updatePackageChanged = new UpdatePackageChanged(providesTileRepositoryImplProvider, briraLiaContextProvider,
                    (Provider) provideEnvironmentRepositoryProvider, (Provider) provideItemRepositoryProvider, (Provider) provideInternalItemRepositoryProvider);
            // The observer is handed over as its scoped provider, so it is built on the first get
            // and shared afterwards.
            instance.systemUiDataObserver = systemUiDataObserverProvider;
            // These Lazy wrappers defer building the lifecycle manager, the controller and the
            // values until first use, then return the scoped instance on every later get.
            instance.presentLifecycleManager = DoubleCheck.lazy(presentLifecycleManagerProvider);
            instance.extraContentController = DoubleCheck.lazy(extraContentsControllerProvider);
            instance.briraLiaValues = DoubleCheck.lazy(briraLiaValuesImplProvider);
            instance.disableCustomFingerPrint = new DisableCustomFingerPrint(fingerPrintRepositoryImplProvider);
            instance.getUnlockAnimationDataFlow = new GetUnlockAnimationDataFlow(provideUnlockAnimationRepositoryProvider);
            instance.isNotificationPositionSynchronizedWithClock = new IsNotificationPositionSynchronizedWithClock(
                    (Provider) provideItemRepositoryProvider, (Provider) provideEnvironmentRepositoryProvider);
            instance.notifyDataChanges = new NotifyDataChanges(provideItemRepositoryProvider);
            // GetUnlockAnimationDataFlow keeps the provider, but this use case takes the instance
            // now; both refer to the same scoped repository.
            instance.resetUnlockAnimationData = new ResetUnlockAnimationData(provideUnlockAnimationRepositoryProvider.get());
            instance.setBriraLiaAvailable = setBriraLiaAvailable();
            instance.syncProfileID = new SyncProfileID((Provider) provideEnvironmentRepositoryProvider,
                    lockScreenRemoteEnvRepositoryImplProvider, clockSettingRepositoryImplProvider);
            // Also deferred: the adaptive color updater is built on the first get of this Lazy.
            instance.updateAdaptiveColorItems = DoubleCheck.lazy(adaptiveColorItemsUpdaterProvider);
            return instance;
        }
    }
}
