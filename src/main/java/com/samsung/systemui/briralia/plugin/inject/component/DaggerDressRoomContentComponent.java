/*
 * Builds the Dagger object graph for one component instance and injects it into a
 * LockScreenContentPluginService. Factory.create checks its four inputs and constructs
 * DressRoomContentComponentImpl, whose constructor runs eleven initialize steps in a fixed order.
 * Each step stores providers in fields that later steps pass into new factory constructors.
 * Providers wrapped in DoubleCheck yield one instance per component, so scoped repositories, the
 * coroutine scope and several view models are shared by every consumer built here. The inject
 * entry point fills the service with scoped instances, freshly built use case objects, and the
 * provider fields behind the five JLockScreen interfaces.
 */
package com.samsung.systemui.briralia.plugin.inject.component;

import android.app.KeyguardManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import androidx.lifecycle.LifecycleOwner;

import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenCacheManager;
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenConfiguration;
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenContentViewFactory;
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenEditorState;
import com.samsung.android.sdk.lockeditor.jplugin.JLockScreenPolicy;
import com.samsung.systemui.briralia.domain.entity.ComponentProcess;
import com.samsung.systemui.briralia.domain.usecase.Release;
import com.samsung.systemui.briralia.domain.usecase.SetUp;
import com.samsung.systemui.briralia.domain.usecase.env.IsAodState;
import com.samsung.systemui.briralia.domain.usecase.env.UpdateAdaptiveColors;
import com.samsung.systemui.briralia.domain.usecase.env.UpdateDisplay;
import com.samsung.systemui.briralia.domain.usecase.env.UpdateRootSize;
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue;
import com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout;
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider;
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission;
import com.samsung.systemui.briralia.domain.usecase.widget.ChangeAppWidgetHostIds;
import com.samsung.systemui.briralia.domain.usecase.widget.StartAppWidgetListening;
import com.samsung.systemui.briralia.plugin.impl.LockScreenContentPluginService;
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule_Companion_ProvideConverterFactory;
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule_Companion_ProvideHelperFactory;
import com.samsung.systemui.briralia.plugin.inject.module.DataSdkSupportModule_Companion_ProvideItemStoreFactory;
import com.samsung.systemui.briralia.plugin.inject.module.BriraLiaCommonModule_Companion_ProvideClientRequesterHolderFactory;
import com.samsung.systemui.briralia.plugin.inject.module.BriraLiaCommonModule_Companion_ProvideScopeFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import briralia.AddNewStickerItemFactory;
import briralia.AddNewWidgetItemFactory;
import briralia.AlertDialogController;
import briralia.AlphaRangeHolder;
import briralia.AodBrightnessItemViewModel;
import briralia.AodBrightnessSettingsSaver;
import briralia.AodBrightnessViewModel;
import briralia.AodDisplayViewModel;
import briralia.AodFullscreenRepository;
import briralia.AodSettingRepository;
import briralia.AodSwitchViewModel;
import briralia.AppWidgetDataProvider;
import briralia.AppWidgetRepository;
import briralia.AttributeFactoryDeps;
import briralia.AttributePanelFactory;
import briralia.AttributePanelProviderFactory;
import briralia.AvailabilityFlow;
import briralia.BatteryOptBlocker;
import briralia.BlockPolicyRepository;
import briralia.BrightnessFlowProvider;
import briralia.BrightnessKeyProvider;
import briralia.BrightnessRepositoryImpl;
import briralia.BrightnessViewModelFactory;
import briralia.BriraLiaAvailableRepositoryImpl;
import briralia.BriraLiaBrightnessRepository;
import briralia.BriraLiaComponentFactory;
import briralia.BriraLiaMenuContentFactory;
import briralia.BriraLiaSupportChecker;
import briralia.BundleClient;
import briralia.CacheRepository;
import briralia.CallerVersionHolder;
import briralia.ClientRequesterProvider;
import briralia.ClockViewFactory;
import briralia.ColorAttributeFactory;
import briralia.ComplicationRepository;
import briralia.ComposeLambdaProvider;
import briralia.CompositeFactory;
import briralia.ConfigurationViewModel;
import briralia.ContentViewAdapter;
import briralia.ContentsBoundaryPolicy;
import briralia.ContextFunctionModule;
import briralia.ContextHolder;
import briralia.ContextHolder2;
import briralia.ContextProviderHolder;
import briralia.ConverterProvider;
import briralia.CornerShapes;
import briralia.CustomShortcutViewModel;
import briralia.CustomShortcutPositionViewModel;
import briralia.BooleanResultHolder;
import briralia.CustomShortcutTrimmer;
import briralia.CustomShortcutViewModelV3Factory;
import briralia.DataManagerFactory;
import briralia.DataSourceStub;
import briralia.DataStoreStateUpdater;
import briralia.DelegateFactory;
import briralia.DependencyFactory;
import briralia.DependencyFactory2;
import briralia.DependencyFactory3;
import briralia.DeviceTypeProvider;
import briralia.DeviceTypeRepository;
import briralia.DeviceTypeRepositoryImpl;
import briralia.AlphaViewModel;
import briralia.DisplayTypeChecker;
import briralia.DummyAppWidgetIdsCleaner;
import briralia.EightDependencyFactory;
import briralia.EnvironmentCacheDependencies;
import briralia.EnvironmentDao;
import briralia.EnvironmentFlowFactory;
import briralia.EnvironmentFlowProvider;
import briralia.EnvironmentFlowSource;
import briralia.EnvironmentRepository;
import briralia.EnvironmentRepositoryHolder;
import briralia.EnvironmentRepositoryHolder2;
import briralia.EnvironmentRepositoryHolder3;
import briralia.EnvironmentRepositoryImpl;
import briralia.FactoryHolder;
import briralia.FavoriteAppsMenuItem;
import briralia.FileManageRepository;
import briralia.FingerPrintEffectAttributeFactory;
import briralia.FingerPrintDependencies;
import briralia.FingerPrintThumbnailViewModel;
import briralia.FloatingButtonController;
import com.samsung.systemui.briralia.presentation.controller.editor.LockEditorFeature;
import briralia.FloatingLayoutViewModel;
import briralia.FlowCombiner;
import briralia.FlowTimer;
import briralia.FourSourceFactory;
import briralia.FunctionSet;
import briralia.GenericHolder;
import briralia.GetFont;
import briralia.GetRootSize;
import briralia.GetRunningNoUnlockNeededServices;
import briralia.GetTrimmedItemFlow;
import briralia.HelpTextItem2;
import briralia.HelpTextTrimmer;
import briralia.InflaterViewModelHolder;
import briralia.InflaterViewModelProviders;
import briralia.IntentLauncher;
import briralia.InternalItemRepository;
import briralia.InternalItemRepositoryFactory;
import briralia.InternalItemRepositoryImpl;
import briralia.ItemCacheUpdater;
import briralia.ItemDisplayAdjuster;
import briralia.ItemIndexLookup;
import briralia.ItemLimitChecker;
import briralia.ItemPanelDependencies;
import briralia.ItemRepositoryHolder;
import briralia.ItemRepositoryHolder2;
import briralia.ItemStore;
import briralia.ItemTrimmerRepositoryImpl;
import briralia.ItemTypeDependencyRepository;
import briralia.ItemViewDependencies;
import briralia.ItemZOrderRepository;
import briralia.ItemZOrderResolver;
import briralia.LockEditorFloatingButtonControllerFactory;
import briralia.LockEditorViewModel;
import briralia.LockIconAttributePanelFactory;
import briralia.LockIconContentFactory;
import briralia.LockIconImageFlows;
import briralia.LockIconImageRepositoryImpl;
import briralia.LockIconPreloader;
import briralia.GalleryImageViewModel;
import briralia.LockIconTrimmer;
import briralia.LockIconVisibilityPanelButtonViewModel;
import briralia.LockItemRemoteDao;
import briralia.LockItemViewInflater;
import briralia.LockScreenCacheManagerImpl;
import briralia.LockScreenCacheManagerImplFactory;
import briralia.LockScreenConfigurationImpl;
import briralia.LockScreenContentFactoryImpl;
import briralia.LockScreenContentViewFactoryImplFactory;
import briralia.LockScreenDataCodec;
import briralia.LockScreenDataStore;
import briralia.LockScreenEditorStateImpl;
import briralia.LockScreenItemRepository;
import briralia.LockScreenTimeoutController;
import briralia.NavigationBarHeight;
import briralia.NeedRebootRequestUseCaseFactory;
import briralia.NotificationAlignTrimmer;
import briralia.NotificationCountAttributeFactory;
import briralia.NotificationTypeAttributeFactory;
import briralia.NotificationTypeAttributeViewModel;
import briralia.NotifierRepository;
import briralia.NowBarSizing;
import briralia.PackageVersionProvider;
import briralia.PlatformSettingsHolder;
import briralia.PluginCallbackHolder;
import briralia.PowerManagerFactory;
import briralia.PowerManagerHolder;
import briralia.PreviewThumbnailLoader;
import briralia.ProviderFactory;
import briralia.ProviderFactory2;
import briralia.ProviderFactory3;
import briralia.ProviderFactory5;
import briralia.ProviderFactory6;
import briralia.ProviderFactory7;
import briralia.ProviderModule;
import briralia.ProviderSwitchFactory;
import briralia.PunchHoleRepositoryImpl;
import briralia.PunchHoleTrimmer;
import briralia.PunchHoleUseCaseProvider;
import briralia.PutExternalImageFactory;
import briralia.RebootRequestHandler;
import briralia.RemoteDataAccessor;
import briralia.RecentColorFactory;
import briralia.RecentColorRepositoryHolder;
import briralia.RepositoryHolder;
import briralia.RepositoryInstanceFactories;
import briralia.RepositoryProviders;
import briralia.RequestExecuteShortcut;
import briralia.ResetLockScreenItemsUseCase;
import briralia.ResourceDao;
import briralia.ResultMapper;
import briralia.RootSizeFactory;
import briralia.ScreenTimeoutHolder;
import briralia.ScreenTimeoutPanelButtonViewModel;
import briralia.ScreenTypeProvider;
import com.samsung.systemui.briralia.data.repository.reflection.SecureRepositoryImpl;
import briralia.SerializerFactories;
import briralia.SettingProvider2;
import briralia.SettingRepositoryHolder;
import briralia.SettingsRepository;
import briralia.SettingsRepository2;
import briralia.SharedBindings;
import briralia.NotificationContentFactory;
import briralia.SharedInstanceFactories;
import briralia.ContextProviderHolder2;
import briralia.ShortcutTypeAttributeFactory;
import briralia.ShortcutTypeAttributeFactory2;
import briralia.ShortcutViewModel;
import briralia.SimpleProviderDao;
import briralia.SingleArgumentFactory;
import briralia.SingleItemPositionTrimmer;
import briralia.SixSourceFactory;
import briralia.StateFlowMapRepositoryImpl;
import briralia.StateIdsFlowFactory;
import briralia.StaticFeatureRepository;
import briralia.StaticInstanceFactories;
import briralia.StatusBarContentFactory;
import briralia.StickerAttributePanelFactory;
import briralia.StickerAttributeViewModel;
import briralia.StickerComponentBinder;
import briralia.StickerImageRepository;
import briralia.StickerMenuItem;
import briralia.StickerRepositoryImpl;
import briralia.NeedRebootRequestUseCase;
import briralia.StickerTransformer;
import briralia.SwitchingFactory;
import briralia.TextAttributePanelFactory;
import briralia.TextViewAttributeViewModel;
import briralia.TextViewTrimmer;
import briralia.ThemeParkDialogLauncher;
import briralia.ThemeParkRequester;
import briralia.TileConfigStore;
import briralia.TileListProvider;
import briralia.TileListeningController;
import briralia.TileWidgetController;
import briralia.TilesDataController;
import briralia.TimeFormatter;
import briralia.TransparencyPanelFactory;
import briralia.TrimmedItemCacheFlowFactory;
import briralia.LiveDataViewModel;
import briralia.UiSpecConverter;
import briralia.UnlockAnimationButtonViewModel;
import briralia.UnlockAnimationController;
import briralia.UnlockAnimationRepository;
import briralia.UnlockAnimationRepository2;
import briralia.UpdateItemsZOrder;
import briralia.UriFileRepositoryImpl;
import briralia.UseCaseFactory;
import briralia.ViewFactoryProviders;
import briralia.AddWidgetItemPanel;
import briralia.VisibilityPanelFactory;
import briralia.VisibilityViewModel;
import briralia.WidgetConfigFactory;
import briralia.WidgetCornerRadiusPanelFactory;
import briralia.FlowLiveDataViewModel;
import briralia.WidgetHostRepository;
import briralia.WidgetItemCleaner;
import briralia.AddTextItemPanel;
import briralia.WidgetPanelDependencies;
import briralia.WidgetPanelListAdapter;
import briralia.WidgetPanelManager;
import briralia.WidgetPanelParentData;
import briralia.WidgetPanelViewModelHolder;
import briralia.WidgetRepositoryImpl;
import briralia.WidgetTrimmer;
import briralia.ZOrderMenuItem;
import briralia.ZOrderPanelFactory;

/**
 * This outer class keeps no state; factory() is its only entry point. DoubleCheck caching belongs
 * to each DressRoomContentComponentImpl instance, so two components made by separate create calls
 * do not share cached objects through this class.
 */
@DaggerGenerated
public final class DaggerDressRoomContentComponent {
    /**
     * Private so the outer class cannot be instantiated; it only carries factory() and the nested
     * types.
     */
    private DaggerDressRoomContentComponent() {
    }

    /**
     * Returns a new Factory on each call. Factory has no fields, so keeping one or asking again
     * makes no difference to the components it creates.
     */
    public static DressRoomContentComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Implements the component's factory contract. Its private constructor means instances come
     * only from DaggerDressRoomContentComponent.factory().
     */
    public static final class Factory implements DressRoomContentComponent.Factory {
        private Factory() {
        }

        /**
         * Builds a complete, separate graph on every call. The two contexts must not be swapped.
         * The data helper, keyguard repository, dialog manager and URI file repository are derived
         * from processContext. System services, resources, settings DAOs and most repositories are
         * derived from briraLiaContext, and each binding would otherwise be handed the other
         * context.
         */
        @Override
        public DressRoomContentComponent create(Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process) {
            // All four arguments are checked before anything is built, so a null input throws
            // NullPointerException here rather than inside a later InstanceFactory or at the first
            // use of a provider.
            Preconditions.checkNotNull(processContext);
            Preconditions.checkNotNull(briraLiaContext);
            Preconditions.checkNotNull(lifecycleOwner);
            Preconditions.checkNotNull(process);
            // ProviderModule and FactoryHolder are created fresh for each component and are read
            // only during construction. providerModule feeds the legacy serializer binding in
            // initialize4, and factoryHolder feeds the simple provider DAO in initialize6.
            return new DressRoomContentComponentImpl(
                    new ProviderModule(),
                    new FactoryHolder(),
                    processContext,
                    briraLiaContext,
                    lifecycleOwner,
                    process
            );
        }
    }

    /**
     * Every binding is a Provider field filled once during construction. A field wrapped in
     * DoubleCheck.provider caches its first result, so every consumer holding that field shares
     * one object for the life of this component. A plain factory field is handed to consumers as
     * it is, so whether it reuses objects is decided by the factory class.
     */
    public static final class DressRoomContentComponentImpl implements DressRoomContentComponent {
        private final DressRoomContentComponentImpl dressRoomContentComponentImpl = this;

        /**
         * The fields are non-final and package-private because they are assigned inside the
         * initialize methods, and Java allows final fields to be assigned only in a constructor or
         * initializer. Go by each field's declared type argument rather than its name. For
         * example, addNewTextViewItemProvider is a Provider of WidgetItemCleaner.
         */
        Provider<AddNewStickerItemFactory> addNewStickerItemProvider;
        Provider<WidgetItemCleaner> addNewTextViewItemProvider;
        Provider<AddNewWidgetItemFactory> addNewWidgetItemProvider;
        Provider<RecentColorRepositoryHolder> addRecentColorProvider;
        Provider<BrightnessViewModelFactory> aodBrightnessMenuPanelFactoryProvider;
        Provider<AodBrightnessItemViewModel> aodBrightnessPanelButtonViewModelProvider;
        Provider<AodBrightnessViewModel> aodBrightnessViewModelProvider;
        Provider<AodFullscreenRepository> aodFullscreenRepositoryImplProvider;
        Provider<AodSettingRepository> aodSettingRepositoryImplProvider;
        Provider<AodSwitchViewModel> aodSwitchButtonViewModelProvider;
        Provider<AppWidgetRepository> appWidgetSupplierProvider;
        Provider<ResetLockScreenItemsUseCase> applyCacheItemsProvider;
        Provider<StickerMenuItem> attachStickerButtonViewModelProvider;
        Provider<AddTextItemPanel> attachTextViewButtonViewModelProvider;
        Provider<AddWidgetItemPanel> attachWidgetButtonViewModelProvider;
        Provider<AttributePanelFactory> attributePanelFactoryProvider;
        Provider<CallerVersionHolder> callerVersionHolderProvider;
        Provider<ClockViewFactory> clockContentFactoryProvider;
        Provider<ConverterProvider> clockMovableAreaRepositoryImplProvider;
        Provider<GenericHolder> clockViewLoaderProvider;
        Provider<ColorAttributeFactory> colorAttributeFactoryProvider;
        Provider<NotifierRepository> colorAttributeResourcesProvider;
        Provider<ConfigurationViewModel> configurationViewModelProvider;
        Provider<AttributeFactoryDeps> customShortcutFactoryProvider;
        Provider<ShortcutTypeAttributeFactory2> customShortcutListAttributeFactoryProvider;
        Provider<CustomShortcutViewModel> customShortcutListAttributeViewModelProvider;
        Provider<BriraLiaMenuContentFactory> customShortcutMenuPanelFactoryProvider;
        Provider<FavoriteAppsMenuItem> customShortcutPanelButtonViewModelProvider;
        Provider<ShortcutTypeAttributeFactory> customShortcutPositionAttributeFactoryProvider;
        Provider<CustomShortcutPositionViewModel> customShortcutPositionAttributeViewModelProvider;
        Provider<BooleanResultHolder> customShortcutResourceManagerProvider;
        Provider<CustomShortcutTrimmer> customShortcutTrimmerProvider;
        Provider<ShortcutViewModel> customShortcutViewModelV3Provider;
        Provider<DeviceTypeRepositoryImpl> deviceTypeRepositoryImplProvider;
        Provider<InflaterViewModelHolder> dimLayerFactoryProvider;
        Provider<AlphaViewModel> dimLayerViewModelProvider;
        Provider<ItemRepositoryHolder2> disableCachedItemsProvider;
        Provider<ResultMapper> dismissKeyguardProvider;
        Provider<IntentLauncher> dressRoomActivityRepositoryImplProvider;
        Provider<WidgetHostRepository> dressRoomWidgetHostRepositoryProvider;
        Provider<ViewFactoryProviders> editorOverlayFactoryProvider;
        Provider<LockEditorViewModel> editorOverlayViewModelProvider;
        Provider<InflaterViewModelProviders> editorUnderlayFactoryProvider;
        Provider<AodDisplayViewModel> editorUnderlayViewModelProvider;
        Provider<EnvironmentDao> environmentDaoProvider;
        Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;
        Provider<FileManageRepository> fileManageRepositoryImplProvider;
        Provider<FingerPrintEffectAttributeFactory> fingerPrintAttributeFactoryProvider;
        Provider<FingerPrintDependencies> fingerPrintContentFactoryProvider;
        Provider<ContextHolder> fingerPrintResourcesProvider;
        Provider<FingerPrintThumbnailViewModel> fingerPrintThumbnailViewModelProvider;
        Provider<NavigationBarHeight> floatingButtonResourcesProvider;
        Provider<FloatingLayoutViewModel> floatingLayoutViewModelProvider;
        Provider<ContentViewAdapter> floatingMenuRecyclerViewAdapterProvider;
        Provider<TimeFormatter> fontRepositoryImplProvider;
        Provider<BrightnessFlowProvider> getAODBrightnessStateProvider;
        Provider<PowerManagerFactory> getAODShowWallpaperStateProvider;
        Provider<BrightnessKeyProvider> getAodBrightnessKeysProvider;
        Provider<GenericHolder> getAvailableTilesProvider;
        Provider<EnvironmentFlowSource> getBrightnessProvider;
        Provider<StateIdsFlowFactory> getCachedIdListProvider;
        Provider<GetColorValue> getColorValueProvider;
        Provider<DeviceTypeProvider> getDeviceTypeProvider;
        Provider<EnvironmentFlowProvider> getDisplayStateProvider;
        Provider<LockIconImageFlows> getExternalImageProvider;
        Provider<NotifierRepository> getFontListProvider;
        Provider<GetFont> getFontProvider;
        Provider<WidgetItemCleaner> getItemLocationAreaProvider;
        Provider<GetLockScreenTimeout> getLockScreenTimeoutProvider;
        Provider<ItemIndexLookup> getMaxItemIndexProvider;
        Provider<ItemZOrderResolver> getMaxZOrderProvider;
        Provider<RepositoryHolder> getNotificationCardVariantTypeProvider;
        Provider<ResultMapper> getNowBarPositionProvider;
        Provider<EnvironmentRepositoryHolder> getOrientationStateProvider;
        Provider<PunchHoleUseCaseProvider> getPunchHoleRectProvider;
        Provider<RecentColorRepositoryHolder> getRecentColorProvider;
        Provider<GetRootSize> getRootSizeProvider;
        Provider<GetRunningNoUnlockNeededServices> getRunningNoUnlockNeededServicesProvider;
        Provider<SettingProvider2> getScreenTimeoutProvider;
        Provider<PowerManagerFactory> getScreenTransitionEffectProvider;
        Provider<GetTrimmedItemFlow> getTrimmedItemCacheFlowProvider;
        Provider<EnvironmentCacheDependencies> getZOrderItemsProvider;
        Provider<FunctionSet> globalSettingsDaoProvider;
        Provider<ItemPanelDependencies> helpTextContentFactoryProvider;
        Provider<PowerManagerFactory> helpTextResourcesProvider;
        Provider<HelpTextTrimmer> helpTextTrimmerProvider;
        Provider<HelpTextItem2> helpTextVisibilityPanelButtonViewModelProvider;
        Provider<InternalItemRepositoryImpl> internalItemRepositoryImplProvider;
        Provider<IsAodState> isAodStateProvider;
        Provider<ItemLimitChecker> isAvailableAppendItemProvider;
        Provider<FlowCombiner> isAvailableItemStateProvider;
        Provider<IsFileFromBriraLiaFileProvider> isFileFromBriraLiaFileProvider;
        Provider<SettingRepositoryHolder> isFingerPrintEffectEnabledProvider;
        Provider<NotifierRepository> isFingerPrintOptionEnabledProvider;
        Provider<NotifierRepository> isLockScreenStateProvider;
        Provider<PowerManagerFactory> isSecureProvider;
        Provider<NotifierRepository> isSupportAODProvider;
        Provider<BriraLiaSupportChecker> isSupportAodCustomBrightnessProvider;
        Provider<EnvironmentFlowFactory> isSupportAodFullScreenStateProvider;
        Provider<PowerManagerFactory> isSupportCustomFingerPrintProvider;
        Provider<NotifierRepository> isSupportFullCustomLockScreenOffTimeProvider;
        Provider<PowerManagerFactory> isTileInitializedProvider;
        Provider<NotifierRepository> isUnlockStarSupportProvider;
        Provider<CacheRepository> itemCacheRepositoryV3ImplProvider;
        Provider<PlatformSettingsHolder> itemChangesSystemSettingRepositoryImplProvider;
        Provider<ItemDisplayAdjuster> itemPolicyProvider;
        Provider<ItemTrimmerRepositoryImpl> itemTrimmerRepositoryImplProvider;
        Provider<ContextHolder2> keyguardRepositoryImplProvider;
        /**
         * Together with briraLiaContextProvider, processContextProvider and processProvider, this
         * field wraps a constructor argument with InstanceFactory, so every get() returns that
         * same argument object.
         */
        Provider<LifecycleOwner> lifecycleOwnerProvider;
        Provider<FloatingButtonController> lockEditorFloatingButtonControllerProvider;
        Provider<LockIconAttributePanelFactory> lockIconAttributePanelFactoryProvider;
        Provider<LockIconContentFactory> lockIconContentFactoryProvider;
        Provider<LockIconPreloader> lockIconResourcesProvider;
        Provider<GalleryImageViewModel> lockIconThumbnailViewModelProvider;
        Provider<LockIconTrimmer> lockIconTrimmerProvider;
        Provider<LockIconVisibilityPanelButtonViewModel> lockIconVisibilityPanelButtonViewModelProvider;
        Provider<LockItemRemoteDao> lockItemRemoteDaoProvider;
        Provider<LockItemViewInflater> lockItemViewInflaterProvider;
        Provider<LockScreenCacheManagerImpl> lockScreenCacheManagerImplProvider;
        Provider<LockScreenConfigurationImpl> lockScreenConfigurationImplProvider;
        Provider<LockScreenContentFactoryImpl> lockScreenContentViewFactoryImplProvider;
        Provider<LockScreenDataCodec> lockScreenDataSerializerProvider;
        Provider<LockScreenEditorStateImpl> lockScreenEditorStateImplProvider;
        Provider<ContentsBoundaryPolicy> lockScreenPolicyImplProvider;
        Provider<DataStoreStateUpdater> lockScreenRemoteEnvRepositoryImplProvider;
        Provider<LockScreenItemRepository> lockScreenRemoteItemRepositoryImplProvider;
        Provider<BrightnessRepositoryImpl> briraLiaBrightnessRepositoryImplProvider;
        Provider<Context> briraLiaContextProvider;
        Provider<AvailabilityFlow> briraLiaPreferenceRepositoryImplProvider;
        Provider<TrimmedItemCacheFlowFactory> makeTrimmedItemCacheFlowProvider;
        Provider<NotificationContentFactory> notificationContentFactoryProvider;
        Provider<NotificationCountAttributeFactory> notificationCountAttributeFactoryProvider;
        Provider<ContextProviderHolder> notificationResourcesProvider;
        Provider<NotificationAlignTrimmer> notificationTrimmerProvider;
        Provider<NotificationTypeAttributeFactory> notificationTypeAttributeFactoryProvider;
        Provider<NotificationTypeAttributeViewModel> notificationTypeAttributeViewModelProvider;
        Provider<NowBarSizing> nowBarPositionRepositoryImplProvider;
        Provider<ItemRepositoryHolder> observeRemovedCachedItemsProvider;
        Provider<PackageVersionProvider> packageRepositoryImplProvider;
        Provider<SettingsRepository> platformSettingsProvider;
        Provider<WidgetPanelDependencies> pluginDialogContentInflaterProvider;
        Provider<AlertDialogController> pluginDialogManagerProvider;
        Provider<PowerManagerFactory> powerManagerRepositoryImplProvider;
        Provider<PreviewThumbnailLoader> previewThumbnailImageProvider;
        Provider<Context> processContextProvider;
        Provider<ComponentProcess> processProvider;
        Provider<AodFullscreenRepository> provideAodFullScreenRepositoryProvider;
        Provider<AppWidgetDataProvider> provideAppWidgetDataProvider;
        Provider<AppWidgetManager> provideAppWidgetManagerProvider;
        Provider<BlockPolicyRepository> provideBlockPolicyRepositoryProvider;
        Provider<ClientRequesterProvider> provideClientRequesterHolderProvider;
        Provider<ConverterProvider> provideClockMovableAreaRepositoryProvider;
        Provider<UiSpecConverter> provideConverterProvider;
        Provider<DeviceTypeRepository> provideDeviceTypeRepositoryProvider;
        Provider<EnvironmentRepository> provideEnvironmentRepositoryProvider;
        Provider<LockScreenDataStore> provideHelperProvider;
        Provider<InternalItemRepository> provideInternalItemRepositoryProvider;
        Provider<CacheRepository> provideItemCacheRepositoryV3Provider;
        Provider<LockScreenItemRepository> provideItemRepositoryProvider;
        Provider<ItemStore> provideItemStoreProvider;
        Provider<ItemTrimmerRepositoryImpl> provideItemTrimmerRepositoryProvider;
        Provider<ItemTypeDependencyRepository> provideItemTypeDependencyRepositoryProvider;
        Provider<ItemZOrderRepository> provideItemZOrderRepositoryProvider;
        Provider<KeyguardManager> provideKeyguardManagerProvider;
        Provider<LockScreenDataCodec> provideLegacyDBSupportSerializerProvider;
        Provider<LockIconImageRepositoryImpl> provideLockIconImageRepositoryProvider;
        Provider<BriraLiaBrightnessRepository> provideBriraLiaBrightnessRepositoryProvider;
        Provider<AvailabilityFlow> provideBriraLiaPreferenceRepositoryProvider;
        Provider<SimpleProviderDao> provideBriraLiaSimpleProviderDaoProvider;
        Provider<PackageManager> providePackageManagerProvider;
        Provider<PowerManager> providePowerManagerProvider;
        Provider<PunchHoleRepositoryImpl> providePunchHoleRepositoryProvider;
        Provider<DisplayTypeChecker> provideReadSystemStateRepositoryProvider;
        /**
         * Scoped per component and built from the ComponentProcess. The service's coroutineScope
         * field and every binding that takes this provider use the same CoroutineScope instance.
         * Those bindings include the activity repository, widget configuration, the attribute
         * panel factory and the cache manager.
         */
        Provider<CoroutineScope> provideScopeProvider;
        Provider<StickerImageRepository> provideStickerImageRepositoryProvider;
        Provider<SettingsRepository2> provideSystemSettingRepositoryProvider;
        Provider<UnlockAnimationRepository> provideUnlockAnimationRepositoryProvider;
        Provider<StaticFeatureRepository> provideVersionRepositoryProvider;
        Provider<TileListProvider> providesTileFacadeProvider;
        Provider<TileListeningController> providesTileRepositoryImplProvider;
        Provider<ItemViewDependencies> punchHoleContentFactoryProvider;
        Provider<PunchHoleRepositoryImpl> punchHoleRepositoryImplProvider;
        Provider<NotifierRepository> punchHoleResourcesProvider;
        Provider<PunchHoleTrimmer> punchHoleTrimmerProvider;
        Provider<PutExternalImageFactory> putExternalImageProvider;
        Provider<DisplayTypeChecker> readSystemStateRepositoryImplProvider;
        Provider<RemoteDataAccessor> recentColorRepositoryImplProvider;
        Provider<RequestExecuteShortcut> requestExecuteShortcutProvider;
        Provider<PluginCallbackHolder> requestExecuteTaskShortcutProvider;
        Provider<PowerManagerFactory> requestGalleryContentsProvider;
        Provider<ThemeParkRequester> requestThemeParkContentsProvider;
        Provider<RequestUriPermission> requestUriPermissionProvider;
        Provider<ResourceDao> resourceDaoProvider;
        Provider<AodBrightnessSettingsSaver> saveAodBrightnessSettingsProvider;
        Provider<GenericHolder> saveUnlockAnimationCacheToRealDataProvider;
        Provider<ScreenTimeoutHolder> screenTimeoutMenuPanelFactoryProvider;
        Provider<ScreenTimeoutPanelButtonViewModel> screenTimeoutPanelButtonViewModelProvider;
        Provider<FlowTimer> screenTimeoutViewModelProvider;
        /**
         * This field and the next are two distinct bindings that share the simple class name
         * SecureRepositoryImpl: the reflection-package class here and
         * briralia.SecureRepositoryImpl next. ProviderFactory6 builds both from the same context
         * and lifecycle owner, with selectors 29 and 30, and neither is scoped. The isSecure query
         * and the punch hole and lock icon trimmers read the first. The fingerprint option check
         * reads the second.
         */
        Provider<SecureRepositoryImpl> secureRepositoryImplProvider;
        Provider<briralia.SecureRepositoryImpl> secureRepositoryImplProvider2;
        Provider<ComposeLambdaProvider> secureSettingsDaoProvider;
        Provider<GenericHolder> setAODBrightnessStateProvider;
        Provider<UnlockAnimationController> setInitUnlockAnimationCacheProvider;
        Provider<LockScreenTimeoutController> setLockScreenTimeoutProvider;
        Provider<ContextProviderHolder2> sharedPreferencesDaoProvider;
        Provider<RemoteDataAccessor> shortcutInfoRepositoryImplProvider;
        Provider<SingleItemPositionTrimmer> singleItemPositionTrimmerProvider;
        Provider<RemoteDataAccessor> startAppShortcutListActivityProvider;
        Provider<StateFlowMapRepositoryImpl> stateFlowMapRepositoryImplProvider;
        Provider<ScreenTypeProvider> staticFeatureDaoProvider;
        Provider<StatusBarContentFactory> statusBarContentFactoryProvider;
        Provider<StickerAttributePanelFactory> stickerAttributePanelFactoryProvider;
        Provider<StickerAttributeViewModel> stickerAttributeViewModelV3Provider;
        Provider<StickerComponentBinder> stickerContentFactoryProvider;
        Provider<StickerRepositoryImpl> stickerRepositoryImplProvider;
        Provider<NeedRebootRequestUseCase> stickerThumbnailViewModelProvider;
        Provider<StickerTransformer> stickerTrimmerProvider;
        Provider<SettingsRepository2> systemSettingRepositoryImplProvider;
        Provider<ContextFunctionModule> systemSettingsDaoProvider;
        Provider<BriraLiaComponentFactory> textItemFactoryProvider;
        Provider<TextAttributePanelFactory> textViewAttributePanelFactoryProvider;
        Provider<TextViewAttributeViewModel> textViewAttributeViewModelProvider;
        Provider<TextViewTrimmer> textViewTrimmerProvider;
        Provider<ThemeParkDialogLauncher> themeParkActivityLauncherProvider;
        Provider<TileConfigStore> tileConfigurationStoreProvider;
        Provider<TilesDataController> tilesDataControllerImplProvider;
        Provider<TransparencyPanelFactory> transparencyPanelFactoryProvider;
        Provider<AlphaRangeHolder> transparencyViewModelProvider;
        Provider<LiveDataViewModel> typefaceViewModelProvider;
        Provider<UnlockAnimationButtonViewModel> unlockAnimationButtonViewModelProvider;
        Provider<UnlockAnimationRepository2> unlockAnimationRepositoryImplProvider;
        Provider<UpdateAdaptiveColors> updateAdaptiveColorsProvider;
        Provider<PowerManagerFactory> updateAppWidgetOptionsProvider;
        Provider<UpdateDisplay> updateDisplayProvider;
        Provider<NotifierRepository> updateEnabledTileContentProvider;
        Provider<ItemCacheUpdater> updateItemProvider;
        Provider<UpdateItemsZOrder> updateItemsZOrderProvider;
        Provider<EnvironmentRepositoryHolder2> updateLockScreenStateProvider;
        Provider<BundleClient> updateProfileProvider;
        Provider<UpdateRootSize> updateRootSizeProvider;
        Provider<PowerManagerHolder> updateUserActivityEventTouchProvider;
        Provider<UriFileRepositoryImpl> uriFileRepositoryImplProvider;
        Provider<StaticFeatureRepository> versionRepositoryImplProvider;
        Provider<VisibilityPanelFactory> visibilityPanelFactoryProvider;
        Provider<VisibilityViewModel> visibilityViewModelProvider;
        Provider<WidgetConfigFactory> widgetConfigFactoryProvider;
        Provider<TileWidgetController> widgetContentFactoryProvider;
        Provider<WidgetCornerRadiusPanelFactory> widgetCornerRadiusPanelFactoryProvider;
        Provider<FlowLiveDataViewModel> widgetCornerRadiusViewModelProvider;
        Provider<WidgetPanelListAdapter> widgetPanelListAdapterProvider;
        Provider<WidgetPanelManager> widgetPanelManagerProvider;
        Provider<WidgetPanelViewModelHolder> widgetPanelViewFactoryProvider;
        Provider<WidgetPanelParentData> widgetPanelViewModelProvider;
        Provider<WidgetRepositoryImpl> widgetRepositoryImplProvider;
        Provider<WidgetTrimmer> widgetTrimmerProvider;
        Provider<RepositoryProviders> zOrderItemCountProvider;
        Provider<ZOrderMenuItem> zOrderPanelButtonViewModelProvider;
        Provider<ZOrderPanelFactory> zOrderPanelFactoryProvider;

        /**
         * Runs the eleven initialize steps in a fixed order. Each step reads provider fields
         * assigned by earlier steps and passes them into new factory constructors. The numbered
         * methods only divide the assignments; what matters is the dependency order across them.
         */
        public DressRoomContentComponentImpl(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // Reordering these calls changes behaviour. A step that runs before the step assigning
            // a field it reads passes null into a factory constructor. For example, initialize4
            // builds zOrderPanelFactoryProvider from stickerContentFactoryProvider,
            // widgetContentFactoryProvider and textItemFactoryProvider, and all three are assigned
            // only in initialize3.
            initialize(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize2(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize3(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize4(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize5(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize6(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize7(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize8(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize9(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize10(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
            initialize11(providerModule, factoryHolder, processContext, briraLiaContext, lifecycleOwner, process);
        }

        // The shared factory classes take a trailing int that selects which binding they create.
        private void initialize(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // Scoped, so one client requester holder object reaches several places. They include
            // the service's requesterProvider field, every LockEditorFeature, the floating button
            // controller, the widget panel list adapter and the other consumers built here.
            provideClientRequesterHolderProvider = DoubleCheck.provider(BriraLiaCommonModule_Companion_ProvideClientRequesterHolderFactory.create());
            // The lifecycle owner and the briraLia context are wrapped first because the first
            // bindings below, the environment repository and the floating button resources,
            // already depend on them.
            lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
            briraLiaContextProvider = InstanceFactory.create(briraLiaContext);
            // SharedInstanceFactories exposes static factory objects. The DoubleCheck wrapper here
            // does its caching per component. The same callerVersionHolder instance is handed both
            // to the floating button controller and to the service's callerVersionHolder field.
            callerVersionHolderProvider = DoubleCheck.provider(SharedInstanceFactories.callerVersionHolder);
            environmentDaoProvider = DoubleCheck.provider(SharedInstanceFactories.environmentDao);
            // The raw Provider cast adapts the static staticFeatureDaoFactory to this field's
            // type. The scoped DAO is then reused by several bindings: the environment repository,
            // device type, AOD fullscreen, item policy, sticker and text trimmers, punch hole,
            // legacy serializer and version bindings.
            staticFeatureDaoProvider = DoubleCheck.provider((Provider) CornerShapes.staticFeatureDaoFactory);
            // The environment repository combines the environment DAO, the static feature DAO and
            // the lifecycle owner. Only its DoubleCheck form,
            // provideEnvironmentRepositoryProvider, is passed on to consumers, so every query and
            // update use case reaches one instance. Later unscoped ...ImplProvider fields paired
            // with a provide... field follow the same split.
            environmentRepositoryImplProvider = (Provider) new DependencyFactory3(environmentDaoProvider, staticFeatureDaoProvider,
                    lifecycleOwnerProvider, 2);
            provideEnvironmentRepositoryProvider = DoubleCheck.provider((Provider) environmentRepositoryImplProvider);
            // UseCaseFactory is unscoped: each get() creates a new query object over the
            // shared environment repository.
            isLockScreenStateProvider = new UseCaseFactory(provideEnvironmentRepositoryProvider, 20);
            // A scoped view model built from the lock screen state query. The one instance is
            // shared by the floating button controller and by the editor state implementation
            // created in initialize11.
            configurationViewModelProvider = DoubleCheck.provider((Provider) new ProviderFactory3((dagger.internal.Factory) isLockScreenStateProvider, 0));
            // The display state query is passed to many consumers. These include the floating
            // layout, most panel button view models, the custom shortcut view model, the underlay
            // and dim layer view models, and the cache manager.
            getDisplayStateProvider = new UseCaseFactory(provideEnvironmentRepositoryProvider, 1);
            // Device type data comes from the static feature DAO, not the environment repository.
            // Its scoped form is read by several bindings: support checks, help text trimming,
            // brightness keys, notification card variants, display updates, the item location area
            // and the reboot request factory.
            deviceTypeRepositoryImplProvider = new DependencyFactory(staticFeatureDaoProvider, 14);
            provideDeviceTypeRepositoryProvider = DoubleCheck.provider((Provider) deviceTypeRepositoryImplProvider);
            getDeviceTypeProvider = new UseCaseFactory(provideDeviceTypeRepositoryProvider, 0);
            getRootSizeProvider = new UseCaseFactory(provideEnvironmentRepositoryProvider, 8);
            floatingButtonResourcesProvider = new DependencyFactory(briraLiaContextProvider, 22);
            // Left unscoped and passed directly, without a DoubleCheck wrapper, to both
            // getNowBarPositionProvider and helpTextTrimmerProvider.
            nowBarPositionRepositoryImplProvider = new ProviderSwitchFactory(briraLiaContextProvider, 14);
            getNowBarPositionProvider = (Provider) new ProviderFactory3((dagger.internal.Factory) nowBarPositionRepositoryImplProvider, 2);
            // A scoped layout view model that combines the display state, device type and root
            // size queries with the floating button resources and the now bar position.
            // DataManagerFactory receives selector 2 here and is one input of the floating button
            // controller.
            floatingLayoutViewModelProvider = DoubleCheck.provider(new DataManagerFactory(getDisplayStateProvider,
                    getDeviceTypeProvider, getRootSizeProvider, floatingButtonResourcesProvider,
                    getNowBarPositionProvider, 2));
            // The process and the process context are wrapped just before the data helper, which
            // is the first binding here that needs processContext.
            processProvider = InstanceFactory.create(process);
            processContextProvider = InstanceFactory.create(processContext);
            // The data helper is scoped and built from processContext and the lifecycle owner. The
            // converter, the item store, the remote environment repository and the remote item
            // repository are all derived from this one helper instance.
            provideHelperProvider = DoubleCheck.provider(DataSdkSupportModule_Companion_ProvideHelperFactory.create(processContextProvider,
                    lifecycleOwnerProvider));
            // Not wrapped in DoubleCheck, so each get() goes back to the module factory over the
            // shared helper. The converter is passed to the inflater, the trimmers and most
            // content and view model factories.
            provideConverterProvider = DataSdkSupportModule_Companion_ProvideConverterFactory.create(provideHelperProvider);
            aodFullscreenRepositoryImplProvider = new DependencyFactory(staticFeatureDaoProvider, 1);
            provideAodFullScreenRepositoryProvider = DoubleCheck.provider((Provider) aodFullscreenRepositoryImplProvider);
        }

        private void initialize2(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // Item state availability depends on both the environment repository and the AOD
            // fullscreen repository. This provider is one input of the scoped view item inflater
            // below.
            isAvailableItemStateProvider = (Provider) new ProviderFactory6(provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 19);
            // Brightness is read from the environment repository. It is passed to the inflater and
            // also directly to the sticker, widget and text content factories.
            getBrightnessProvider = new DependencyFactory(provideEnvironmentRepositoryProvider, 28);
            isAodStateProvider = new UseCaseFactory(provideEnvironmentRepositoryProvider, 16);
            // The view item inflater is scoped. Nearly every content factory, attribute panel and
            // menu panel factory in later steps takes this one provider, so they all share one
            // inflater per component. It must be assigned before initialize3, where the sticker,
            // widget and text content factories first read it.
            lockItemViewInflaterProvider = DoubleCheck.provider(new EightDependencyFactory(briraLiaContextProvider,
                    processProvider, lifecycleOwnerProvider, provideConverterProvider, getRootSizeProvider,
                    isAvailableItemStateProvider, getBrightnessProvider, isAodStateProvider, 1));
            // A serializer from a shared registry factory, scoped here. It is the codec that the
            // item cache repository below is built with.
            lockScreenDataSerializerProvider = DoubleCheck.provider((Provider) SharedBindings.registryFactory);
            // A scoped item policy derived from the static feature DAO. The item cache, the widget
            // repository, the remote item DAO and the remote item repository all consult the same
            // instance.
            itemPolicyProvider = DoubleCheck.provider(new ProviderSwitchFactory(staticFeatureDaoProvider, 0));
            itemCacheRepositoryV3ImplProvider = new DependencyFactory2(lifecycleOwnerProvider,
                    lockScreenDataSerializerProvider, itemPolicyProvider, environmentDaoProvider, 5);
            // The single item cache instance for this component. The cached id list, z-order
            // queries, both trimmed flow bindings, the add-item use cases, the update item use
            // case, external image storage and applying cached items all reach it through this
            // field.
            provideItemCacheRepositoryV3Provider = DoubleCheck.provider((Provider) itemCacheRepositoryV3ImplProvider);
            getZOrderItemsProvider = (Provider) new ProviderFactory6(provideEnvironmentRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 17);
            // Each item kind has its own trimmer provider, mostly built from the converter. The
            // sticker and text view trimmers also read the static feature DAO. They use the same
            // ProviderFactory2 class with the same inputs and differ only in selector, 1 versus 2.
            stickerTrimmerProvider = new ProviderFactory2(provideConverterProvider, staticFeatureDaoProvider, 1);
            widgetTrimmerProvider = new SingleArgumentFactory(provideConverterProvider, 1);
            textViewTrimmerProvider = new ProviderFactory2(provideConverterProvider, staticFeatureDaoProvider, 2);
            notificationTrimmerProvider = new ProviderSwitchFactory(provideConverterProvider, 12);
            punchHoleRepositoryImplProvider = new ProviderSwitchFactory(staticFeatureDaoProvider, 23);
            providePunchHoleRepositoryProvider = DoubleCheck.provider((Provider) punchHoleRepositoryImplProvider);
            getPunchHoleRectProvider = (Provider) new ProviderFactory6(provideEnvironmentRepositoryProvider,
                    providePunchHoleRepositoryProvider, 15);
            // Built before the punch hole and lock icon trimmers, because both take it as an
            // input.
            secureRepositoryImplProvider = (Provider) new ProviderFactory6(briraLiaContextProvider, lifecycleOwnerProvider, 29);
            // The casts select the matching constructor overload.
            punchHoleTrimmerProvider = new DelegateFactory((Object) getPunchHoleRectProvider,
                    (Provider) secureRepositoryImplProvider, 8);
            singleItemPositionTrimmerProvider = new ComplicationRepository(provideConverterProvider, 12);
            customShortcutTrimmerProvider = new DependencyFactory(provideConverterProvider, 13);
            helpTextTrimmerProvider = (Provider) new DependencyFactory3(provideConverterProvider,
                    provideDeviceTypeRepositoryProvider, nowBarPositionRepositoryImplProvider, 6);
            lockIconTrimmerProvider = (Provider) new ProviderFactory6(processProvider, secureRepositoryImplProvider, 22);
            // Nine trimmer providers are combined into one item trimmer repository with selector
            // 0. Their order is sticker, widget, text view, notification, punch hole, single item
            // position, custom shortcut, help text and lock icon. The arguments are positional, so
            // a new trimmer must be added at the matching constructor position.
            itemTrimmerRepositoryImplProvider = new ProviderFactory(stickerTrimmerProvider, widgetTrimmerProvider,
                    textViewTrimmerProvider, notificationTrimmerProvider, punchHoleTrimmerProvider,
                    (dagger.internal.Factory) singleItemPositionTrimmerProvider, (dagger.internal.Factory) customShortcutTrimmerProvider, helpTextTrimmerProvider,
                    lockIconTrimmerProvider, 0);
            // Scoped, so the add-item use cases and both trimmed cache flow bindings share one
            // trimmer repository.
            provideItemTrimmerRepositoryProvider = DoubleCheck.provider(itemTrimmerRepositoryImplProvider);
            // The trimmed cache flow combines the item cache, the trimmer repository and the
            // environment repository. The z-order panel, the attribute panel factory, the custom
            // shortcut menu panel, the editor state and the cache manager all take this provider.
            getTrimmedItemCacheFlowProvider = (Provider) new DependencyFactory3(provideItemCacheRepositoryV3Provider,
                    provideItemTrimmerRepositoryProvider, provideEnvironmentRepositoryProvider, 5);
        }

        private void initialize3(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // The URI file repository needs both contexts. It feeds the URI permission request,
            // external image storage and lookup, preview thumbnails and the file provider check.
            uriFileRepositoryImplProvider = new ProviderFactory2(processContextProvider, briraLiaContextProvider, 5);
            requestUriPermissionProvider = new ComplicationRepository(uriFileRepositoryImplProvider, 1);
            // Sticker content is built from the shared inflater, the URI permission request and
            // the brightness binding. The same provider later goes into the z-order panel and the
            // content view factory.
            stickerContentFactoryProvider = (Provider) new DependencyFactory3(lockItemViewInflaterProvider,
                    requestUriPermissionProvider, getBrightnessProvider, 12);
            // The system service providers are scoped per component and derived from
            // briraLiaContext, not processContext.
            provideAppWidgetManagerProvider = DoubleCheck.provider(new DependencyFactory(briraLiaContextProvider, 6));
            providePowerManagerProvider = DoubleCheck.provider(new DependencyFactory(briraLiaContextProvider, 9));
            provideKeyguardManagerProvider = DoubleCheck.provider(new DependencyFactory(briraLiaContextProvider, 7));
            provideAppWidgetDataProvider = new DependencyFactory2(briraLiaContextProvider,
                    provideAppWidgetManagerProvider, providePowerManagerProvider, provideKeyguardManagerProvider, 11);
            // The package manager is scoped, like the app widget, power and keyguard managers
            // above, so each system service object is resolved once per component.
            providePackageManagerProvider = DoubleCheck.provider(new DependencyFactory(briraLiaContextProvider, 8));
            appWidgetSupplierProvider = (Provider) new ProviderFactory6(provideAppWidgetManagerProvider,
                    providePackageManagerProvider, 1);
            tileConfigurationStoreProvider = (Provider) new ProviderFactory3((dagger.internal.Factory) appWidgetSupplierProvider, 10);
            tilesDataControllerImplProvider = new ProviderFactory2(provideAppWidgetDataProvider,
                    tileConfigurationStoreProvider, 3);
            // The tile chain runs from the app widget supplier through the configuration store,
            // the data controller and the facade to the repository. The facade and the repository
            // are each scoped. The repository field is shared by the widget content factory,
            // widget panels, the add-widget use case, applying cached items, and the SetUp,
            // Release, StartAppWidgetListening and widget id entry points.
            providesTileFacadeProvider = DoubleCheck.provider((Provider) new ProviderFactory3((dagger.internal.Factory) tilesDataControllerImplProvider, 6));
            providesTileRepositoryImplProvider = DoubleCheck.provider(new ProviderSwitchFactory(providesTileFacadeProvider, 3));
            // Three tile use cases over the same scoped tile repository, told apart by selectors
            // 24, 26 and 23. The next binding casts them only to match the CompositeFactory
            // constructor.
            updateEnabledTileContentProvider = new ComplicationRepository(providesTileRepositoryImplProvider, 24);
            isTileInitializedProvider = new UseCaseFactory(providesTileRepositoryImplProvider, 26);
            updateAppWidgetOptionsProvider = new ComplicationRepository(providesTileRepositoryImplProvider, 23);
            widgetContentFactoryProvider = new CompositeFactory(lockItemViewInflaterProvider,
                    providesTileRepositoryImplProvider, (dagger.internal.Factory) updateEnabledTileContentProvider, (dagger.internal.Factory) isTileInitializedProvider,
                    (dagger.internal.Factory) updateAppWidgetOptionsProvider, provideConverterProvider, getBrightnessProvider, 4);
            getColorValueProvider = new DependencyFactory(provideEnvironmentRepositoryProvider, 29);
            fontRepositoryImplProvider = new DependencyFactory(briraLiaContextProvider, 23);
            getFontProvider = new UseCaseFactory(fontRepositoryImplProvider, 3);
            // This EightDependencyFactory call passes eight providers and no selector. The
            // inflater call in initialize2 passes eight plus selector 1, so the two calls reach
            // different constructors.
            textItemFactoryProvider = new EightDependencyFactory(briraLiaContextProvider, lockItemViewInflaterProvider,
                    getColorValueProvider, getBrightnessProvider, isAodStateProvider, getFontProvider,
                    provideConverterProvider, processProvider);
            // Reordering z-order writes to the scoped item cache. Only the z-order panel factory
            // in initialize4 takes this use case.
            updateItemsZOrderProvider = new ComplicationRepository(provideItemCacheRepositoryV3Provider, 26);
            customShortcutResourceManagerProvider = new DependencyFactory(briraLiaContextProvider, 12);
            // The keyguard repository is built from processContext, not briraLiaContext. Shortcut
            // execution and keyguard dismissal both go through it.
            keyguardRepositoryImplProvider = new ProviderSwitchFactory(processContextProvider, 1);
            requestExecuteShortcutProvider = new ProviderSwitchFactory(keyguardRepositoryImplProvider, 29);
        }

        private void initialize4(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // Uses a static factory with selector 9 instead of a field of this component, so this
            // binding depends on nothing else here.
            requestExecuteTaskShortcutProvider = (Provider) new ProviderFactory3(StaticInstanceFactories.taskShortcutFactory, 9);
            powerManagerRepositoryImplProvider = new ProviderSwitchFactory(briraLiaContextProvider, 21);
            updateUserActivityEventTouchProvider = (Provider) new ProviderFactory3((dagger.internal.Factory) powerManagerRepositoryImplProvider, 13);
            // ProviderFactory5 receives only a selector, so this binding takes no inputs from the
            // graph.
            getRunningNoUnlockNeededServicesProvider = (Provider) new ProviderFactory5(11);
            // The custom shortcut view model takes eleven providers, passed by position. It is not
            // scoped here, and customShortcutFactoryProvider below pairs it with the shared
            // inflater.
            customShortcutViewModelV3Provider = new CustomShortcutViewModelV3Factory(getRootSizeProvider,
                    customShortcutResourceManagerProvider, requestExecuteShortcutProvider,
                    requestExecuteTaskShortcutProvider, updateUserActivityEventTouchProvider, provideConverterProvider,
                    getColorValueProvider, getRunningNoUnlockNeededServicesProvider, processProvider,
                    getDisplayStateProvider, getDeviceTypeProvider);
            customShortcutFactoryProvider = new DelegateFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) customShortcutViewModelV3Provider, 1);
            // The z-order panel factory brings together several inputs: the z-order items, the
            // trimmed cache flow, the reorder use case and four content factories (sticker,
            // widget, text and custom shortcut). It can therefore be built only after initialize3
            // and after the custom shortcut factory above.
            zOrderPanelFactoryProvider = new EightDependencyFactory(lockItemViewInflaterProvider, getZOrderItemsProvider,
                    getTrimmedItemCacheFlowProvider, stickerContentFactoryProvider, widgetContentFactoryProvider,
                    textItemFactoryProvider, updateItemsZOrderProvider, customShortcutFactoryProvider, 4);
            // The plugin dialog manager is scoped and built from processContext. The widget panel
            // list adapter, the theme park launcher, the text attribute panel and the floating
            // button controller all share this one instance.
            pluginDialogManagerProvider = DoubleCheck.provider(new ProviderSwitchFactory(processContextProvider, 20));
            // A scoped widget panel view model from a repository instance factory. The panel view
            // factory on the next line pairs it with the lifecycle owner.
            widgetPanelViewModelProvider = DoubleCheck.provider(RepositoryInstanceFactories.widgetPanelViewModel);
            widgetPanelViewFactoryProvider = new ProviderFactory2(lifecycleOwnerProvider, widgetPanelViewModelProvider, 6);
            // The available-tiles query and the widget panel manager both read the scoped tile
            // repository. The manager also takes the available-tiles query.
            getAvailableTilesProvider = new DependencyFactory(providesTileRepositoryImplProvider, 27);
            widgetPanelManagerProvider = new DelegateFactory(getAvailableTilesProvider,
                    providesTileRepositoryImplProvider, 14);
            // A scoped resource DAO that both the widget repository and the sticker repository
            // read.
            resourceDaoProvider = DoubleCheck.provider(new ComplicationRepository(briraLiaContextProvider, 2));
            widgetRepositoryImplProvider = new ProviderFactory2(resourceDaoProvider, itemPolicyProvider, 7);
            addNewWidgetItemProvider = new DataManagerFactory(widgetRepositoryImplProvider,
                    provideItemCacheRepositoryV3Provider, provideEnvironmentRepositoryProvider,
                    provideItemTrimmerRepositoryProvider, providesTileRepositoryImplProvider, 0);
            // The only place the ProviderModule argument is used. The legacy serializer is built
            // from it and the static feature DAO, then scoped.
            provideLegacyDBSupportSerializerProvider = DoubleCheck.provider(new DelegateFactory(providerModule,
                    staticFeatureDaoProvider, 4));
            lockItemRemoteDaoProvider = (Provider) new ProviderFactory6(briraLiaContextProvider, itemPolicyProvider, 23);
            // The internal item repository combines the legacy serializer with the remote item
            // DAO. Its scoped form is shared by the max index and max z-order queries, external
            // image storage, applying cached items and the two widget host id entry points.
            internalItemRepositoryImplProvider = new InternalItemRepositoryFactory(provideLegacyDBSupportSerializerProvider,
                    lockItemRemoteDaoProvider);
            provideInternalItemRepositoryProvider = DoubleCheck.provider((Provider) internalItemRepositoryImplProvider);
            // The max index and max z-order queries both read the environment, internal item and
            // item cache repositories. Max z-order also reads the scoped z-order repository. Both
            // feed the sticker and text button view models and the widget panel list adapter.
            getMaxItemIndexProvider = (Provider) new DependencyFactory3(provideEnvironmentRepositoryProvider,
                    provideInternalItemRepositoryProvider, provideItemCacheRepositoryV3Provider, 4);
            provideItemZOrderRepositoryProvider = DoubleCheck.provider(SharedInstanceFactories.itemZOrderRepository);
            getMaxZOrderProvider = new DependencyFactory2(provideEnvironmentRepositoryProvider,
                    provideInternalItemRepositoryProvider, provideItemCacheRepositoryV3Provider,
                    provideItemZOrderRepositoryProvider, 3);
            isAvailableAppendItemProvider = (Provider) new ProviderFactory6(provideEnvironmentRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 18);
            // The widget panel list adapter is scoped. It collects the panel view factory, tile
            // data, the add-widget use case, the index and z-order queries, the append limit
            // check, the dialog manager and the client requester. The dialog content inflater on
            // the next binding wraps it.
            widgetPanelListAdapterProvider = DoubleCheck.provider(new ProviderFactory(widgetPanelViewFactoryProvider,
                    widgetPanelManagerProvider, providesTileRepositoryImplProvider, addNewWidgetItemProvider,
                    getMaxItemIndexProvider, (dagger.internal.Factory) getMaxZOrderProvider, (dagger.internal.Factory) isAvailableAppendItemProvider,
                    pluginDialogManagerProvider, provideClientRequesterHolderProvider, 1));
            pluginDialogContentInflaterProvider = (Provider) new DependencyFactory3(lockItemViewInflaterProvider,
                    getRootSizeProvider, widgetPanelListAdapterProvider, 10);
        }

        private void initialize5(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            isSupportAodFullScreenStateProvider = (Provider) new ProviderFactory6(provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 21);
            stickerRepositoryImplProvider = new ComplicationRepository(resourceDaoProvider, 15);
            // Adding a sticker uses the same cache, environment and trimmer repositories as adding
            // a widget or text item, with the sticker repository as its item source.
            addNewStickerItemProvider = new FourSourceFactory(stickerRepositoryImplProvider,
                    provideItemCacheRepositoryV3Provider, provideEnvironmentRepositoryProvider,
                    provideItemTrimmerRepositoryProvider, 0);
            provideScopeProvider = DoubleCheck.provider(BriraLiaCommonModule_Companion_ProvideScopeFactory.create(processProvider));
            dressRoomActivityRepositoryImplProvider = (Provider) new ProviderFactory6(provideClientRequesterHolderProvider,
                    provideScopeProvider, 6);
            packageRepositoryImplProvider = new ProviderSwitchFactory(briraLiaContextProvider, 16);
            // Theme park content requests combine the activity repository, which is built from the
            // client requester and the coroutine scope, with the package repository.
            requestThemeParkContentsProvider = new DelegateFactory((Object) dressRoomActivityRepositoryImplProvider,
                    (Provider) packageRepositoryImplProvider, 9);
            fileManageRepositoryImplProvider = new DependencyFactory(briraLiaContextProvider, 18);
            provideLockIconImageRepositoryProvider = DoubleCheck.provider(RepositoryInstanceFactories.lockIconImageRepository);
            provideStickerImageRepositoryProvider = DoubleCheck.provider(RepositoryInstanceFactories.stickerImageRepository);
            // Storing an external image touches the file manage and URI file repositories, both
            // image repositories and the internal item and item cache repositories, so all six
            // must be assigned before this line.
            putExternalImageProvider = new ProviderFactory7(fileManageRepositoryImplProvider,
                    uriFileRepositoryImplProvider, provideLockIconImageRepositoryProvider,
                    provideStickerImageRepositoryProvider, provideInternalItemRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 2);
            // The theme park launcher is cast back to DataManagerFactory when it is passed to the
            // sticker button view model below. This field must therefore keep holding that
            // concrete class.
            themeParkActivityLauncherProvider = new DataManagerFactory(briraLiaContextProvider,
                    requestThemeParkContentsProvider, pluginDialogManagerProvider, pluginDialogContentInflaterProvider,
                    putExternalImageProvider, 6);
            // The sticker and text button view models share their first five inputs: display
            // state, append availability, fullscreen support, max index and max z-order. Only the
            // last two inputs differ.
            attachStickerButtonViewModelProvider = new CompositeFactory(getDisplayStateProvider,
                    isAvailableAppendItemProvider, isSupportAodFullScreenStateProvider, getMaxItemIndexProvider,
                    getMaxZOrderProvider, addNewStickerItemProvider, (DataManagerFactory) themeParkActivityLauncherProvider);
            // Cast to DependencyFactory2 when passed to the text button view model below. This
            // field must stay a DependencyFactory2 even though it is declared as a Provider of
            // WidgetItemCleaner.
            addNewTextViewItemProvider = new DependencyFactory2(provideItemCacheRepositoryV3Provider,
                    provideEnvironmentRepositoryProvider, provideItemTrimmerRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 0);
            attachTextViewButtonViewModelProvider = new CompositeFactory(getDisplayStateProvider,
                    isAvailableAppendItemProvider, isSupportAodFullScreenStateProvider, getMaxItemIndexProvider,
                    getMaxZOrderProvider, (DependencyFactory2) addNewTextViewItemProvider, briraLiaContextProvider);
            attachWidgetButtonViewModelProvider = (Provider) new DependencyFactory3(getDisplayStateProvider,
                    isAvailableAppendItemProvider, isSupportAodFullScreenStateProvider, 0);
            customShortcutPanelButtonViewModelProvider = new DependencyFactory(getDisplayStateProvider, 10);
            disableCachedItemsProvider = new DependencyFactory(provideItemCacheRepositoryV3Provider, 15);
            // The editor overlay view model is scoped and built from the disable-cached-items use
            // case and the client requester. The floating button controller, the editor overlay
            // factory and the editor state implementation all share this one instance.
            editorOverlayViewModelProvider = DoubleCheck.provider((Provider) new ProviderFactory6(disableCachedItemsProvider,
                    provideClientRequesterHolderProvider, 8));
            isSupportAODProvider = new UseCaseFactory(provideDeviceTypeRepositoryProvider, 23);
            // SwitchingFactory with selector 0. The same class appears later with selectors 5, 8
            // and 7, and once with no selector for the underlay view model.
            aodSwitchButtonViewModelProvider = (Provider) new SwitchingFactory(getDisplayStateProvider,
                    provideClientRequesterHolderProvider, (dagger.internal.Factory) isSupportAODProvider, 0);
            helpTextVisibilityPanelButtonViewModelProvider = new UseCaseFactory(getDisplayStateProvider, 15);
            // The isSecure query reads the first SecureRepositoryImpl binding. The lock icon
            // visibility button combines it with the display state.
            isSecureProvider = new UseCaseFactory(secureRepositoryImplProvider, 22);
            lockIconVisibilityPanelButtonViewModelProvider = new DelegateFactory(getDisplayStateProvider,
                    (dagger.internal.Factory) isSecureProvider, 6);
            screenTimeoutPanelButtonViewModelProvider = new ComplicationRepository(getDisplayStateProvider, 4);
        }

        private void initialize6(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // The system, secure and global settings DAOs are each scoped. The platform settings
            // provider and the system setting repository both receive them, so both read through
            // the same DAO instances.
            systemSettingsDaoProvider = DoubleCheck.provider(new ComplicationRepository(briraLiaContextProvider, 17));
            secureSettingsDaoProvider = DoubleCheck.provider(new ComplicationRepository(briraLiaContextProvider, 6));
            globalSettingsDaoProvider = DoubleCheck.provider(new UseCaseFactory(briraLiaContextProvider, 13));
            platformSettingsProvider = DoubleCheck.provider((Provider) new DependencyFactory3(globalSettingsDaoProvider,
                    secureSettingsDaoProvider, systemSettingsDaoProvider, 9));
            systemSettingRepositoryImplProvider = new DependencyFactory2(systemSettingsDaoProvider,
                    secureSettingsDaoProvider, globalSettingsDaoProvider, platformSettingsProvider, 10);
            // The scoped system setting repository. Several bindings share it: the screen timeout,
            // transition effect, fingerprint effect and custom fingerprint queries, the wallpaper
            // state, the availability check and the reboot request factory.
            provideSystemSettingRepositoryProvider = DoubleCheck.provider((Provider) systemSettingRepositoryImplProvider);
            getScreenTimeoutProvider = new UseCaseFactory(provideSystemSettingRepositoryProvider, 9);
            // The only place the FactoryHolder argument is used. The scoped simple provider DAO it
            // builds backs the preference, brightness and unlock animation repositories.
            provideBriraLiaSimpleProviderDaoProvider = DoubleCheck.provider(new DelegateFactory(factoryHolder,
                    briraLiaContextProvider, 10));
            briraLiaPreferenceRepositoryImplProvider = new ProviderSwitchFactory(provideBriraLiaSimpleProviderDaoProvider, 9);
            provideBriraLiaPreferenceRepositoryProvider = DoubleCheck.provider((Provider) briraLiaPreferenceRepositoryImplProvider);
            // The lock screen timeout query and the full custom off-time support check are the
            // same UseCaseFactory class over the same preference repository. Only selectors 6 and
            // 25 tell them apart.
            getLockScreenTimeoutProvider = new UseCaseFactory(provideBriraLiaPreferenceRepositoryProvider, 6);
            isSupportFullCustomLockScreenOffTimeProvider = new UseCaseFactory(provideBriraLiaPreferenceRepositoryProvider, 25);
            // A scoped screen timeout view model. The menu panel factory and the cache manager
            // receive the same instance.
            screenTimeoutViewModelProvider = DoubleCheck.provider((Provider) new SwitchingFactory(getScreenTimeoutProvider,
                    getLockScreenTimeoutProvider, (dagger.internal.Factory) isSupportFullCustomLockScreenOffTimeProvider, 5));
            screenTimeoutMenuPanelFactoryProvider = (Provider) new ProviderFactory6(lockItemViewInflaterProvider,
                    screenTimeoutViewModelProvider, 28);
            // The AOD setting repository is unscoped. It is passed to the custom brightness
            // support check and to both brightness state bindings.
            aodSettingRepositoryImplProvider = new DependencyFactory(briraLiaContextProvider, 3);
            versionRepositoryImplProvider = new ComplicationRepository(staticFeatureDaoProvider, 28);
            provideVersionRepositoryProvider = DoubleCheck.provider(versionRepositoryImplProvider);
            // Custom AOD brightness support depends on the AOD setting, version, environment and
            // fullscreen repositories. Both the brightness panel button and the brightness view
            // model use it.
            isSupportAodCustomBrightnessProvider = new DependencyFactory2(aodSettingRepositoryImplProvider,
                    provideVersionRepositoryProvider, provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 4);
            aodBrightnessPanelButtonViewModelProvider = new DelegateFactory(getDisplayStateProvider,
                    (dagger.internal.Factory) isSupportAodCustomBrightnessProvider, 0);
            briraLiaBrightnessRepositoryImplProvider = new ProviderSwitchFactory(provideBriraLiaSimpleProviderDaoProvider, 7);
            provideBriraLiaBrightnessRepositoryProvider = DoubleCheck.provider((Provider) briraLiaBrightnessRepositoryImplProvider);
            // The system state reader is scoped. The brightness key lookup and the display update
            // use case both read it.
            readSystemStateRepositoryImplProvider = new ProviderSwitchFactory(briraLiaContextProvider, 25);
            provideReadSystemStateRepositoryProvider = DoubleCheck.provider((Provider) readSystemStateRepositoryImplProvider);
            getAodBrightnessKeysProvider = (Provider) new ProviderFactory6(provideDeviceTypeRepositoryProvider,
                    provideReadSystemStateRepositoryProvider, 12);
            // This binding and saveAodBrightnessSettingsProvider in initialize9 take the same six
            // providers in the same order and differ only in selector, 0 versus 3. Keep the two
            // argument lists aligned if either one changes.
            getAODBrightnessStateProvider = new ProviderFactory7(provideBriraLiaBrightnessRepositoryProvider,
                    getAodBrightnessKeysProvider, aodSettingRepositoryImplProvider, provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, provideVersionRepositoryProvider, 0);
        }

        private void initialize7(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            setAODBrightnessStateProvider = new ComplicationRepository(provideBriraLiaBrightnessRepositoryProvider, 7);
            // A scoped brightness view model that combines the brightness state, its setter and
            // the two support checks. The AOD brightness menu panel factory wraps it.
            aodBrightnessViewModelProvider = DoubleCheck.provider(new FourSourceFactory(getAODBrightnessStateProvider,
                    setAODBrightnessStateProvider, isSupportAodCustomBrightnessProvider,
                    isSupportAodFullScreenStateProvider, 1));
            aodBrightnessMenuPanelFactoryProvider = (Provider) new ProviderFactory6(lockItemViewInflaterProvider,
                    aodBrightnessViewModelProvider, 0);
            // The cached id list reads the environment repository and the item cache. It feeds the
            // z-order panel button here and the cache manager in initialize9.
            getCachedIdListProvider = (Provider) new ProviderFactory6(provideEnvironmentRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 13);
            zOrderItemCountProvider = new ProviderFactory2(provideItemZOrderRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 8);
            // The z-order panel button reads the cached id list and the z-order item count. The
            // item count combines the scoped z-order repository with the item cache.
            zOrderPanelButtonViewModelProvider = new DelegateFactory(getCachedIdListProvider, (dagger.internal.Factory) zOrderItemCountProvider, 15);
            isUnlockStarSupportProvider = new UseCaseFactory(provideVersionRepositoryProvider, 27);
            getScreenTransitionEffectProvider = new UseCaseFactory(provideSystemSettingRepositoryProvider, 10);
            unlockAnimationButtonViewModelProvider = (Provider) new SwitchingFactory(getDisplayStateProvider,
                    isUnlockStarSupportProvider, (dagger.internal.Factory) getScreenTransitionEffectProvider, 8);
            // The update item use case over the scoped cache is passed to almost every attribute
            // view model. These are the transparency, sticker, custom shortcut position and list,
            // notification type, color, notification count, lock icon thumbnail, widget corner
            // radius, fingerprint thumbnail, visibility, text and typeface models.
            updateItemProvider = new ComplicationRepository(provideItemCacheRepositoryV3Provider, 25);
            transparencyViewModelProvider = (Provider) new ProviderFactory3((dagger.internal.Factory) updateItemProvider, 11);
            transparencyPanelFactoryProvider = new DelegateFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) transparencyViewModelProvider, 12);
            // External image lookup reads both image repositories and the URI file repository. The
            // sticker attribute model and the lock icon attribute panel use it.
            getExternalImageProvider = (Provider) new DependencyFactory3(provideLockIconImageRepositoryProvider,
                    provideStickerImageRepositoryProvider, uriFileRepositoryImplProvider, 3);
            stickerAttributeViewModelV3Provider = (Provider) new DependencyFactory3(getExternalImageProvider,
                    themeParkActivityLauncherProvider, updateItemProvider, 11);
            stickerThumbnailViewModelProvider = new ComplicationRepository(updateItemProvider, 16);
            // The sticker attribute panel pairs the shared inflater with the sticker attribute
            // view model, which also reaches the theme park launcher, and with the thumbnail view
            // model.
            stickerAttributePanelFactoryProvider = (Provider) new SwitchingFactory(lockItemViewInflaterProvider,
                    stickerAttributeViewModelV3Provider, (dagger.internal.Factory) stickerThumbnailViewModelProvider, 7);
            customShortcutPositionAttributeViewModelProvider = new DependencyFactory(updateItemProvider, 11);
            customShortcutPositionAttributeFactoryProvider = new DelegateFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) customShortcutPositionAttributeViewModelProvider, 3);
            shortcutInfoRepositoryImplProvider = new ComplicationRepository(briraLiaContextProvider, 11);
            startAppShortcutListActivityProvider = new DelegateFactory(shortcutInfoRepositoryImplProvider,
                    dressRoomActivityRepositoryImplProvider, 11);
            // The list attribute view model reuses the root size, color value, shortcut resource
            // and converter bindings of the custom shortcut view model. It adds the app shortcut
            // list launcher and the update item use case. The custom shortcut menu panel factory
            // in initialize10 also takes it.
            customShortcutListAttributeViewModelProvider = new SixSourceFactory(getRootSizeProvider, (dagger.internal.Factory) getColorValueProvider,
                    customShortcutResourceManagerProvider, provideConverterProvider,
                    startAppShortcutListActivityProvider, updateItemProvider);
            customShortcutListAttributeFactoryProvider = new DelegateFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) customShortcutListAttributeViewModelProvider, 2);
            notificationTypeAttributeViewModelProvider = new ProviderSwitchFactory(updateItemProvider, 13);
            notificationTypeAttributeFactoryProvider = new DelegateFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) notificationTypeAttributeViewModelProvider, 7);
            sharedPreferencesDaoProvider = new ComplicationRepository(briraLiaContextProvider, 10);
        }

        private void initialize8(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // The recent color repository is built from the shared preferences DAO. The get and
            // add use cases are one RecentColorFactory class with selectors 1 and 0, and both
            // casts require this field to hold a ProviderSwitchFactory.
            recentColorRepositoryImplProvider = new ProviderSwitchFactory(sharedPreferencesDaoProvider, 26);
            getRecentColorProvider = new RecentColorFactory((ProviderSwitchFactory) recentColorRepositoryImplProvider, 1);
            addRecentColorProvider = new RecentColorFactory((ProviderSwitchFactory) recentColorRepositoryImplProvider, 0);
            colorAttributeResourcesProvider = new DependencyFactory(briraLiaContextProvider, 5);
            // The color attribute factory combines the inflater, the recent color get and add use
            // cases, color resources, the client requester and the update item use case.
            colorAttributeFactoryProvider = new SixSourceFactory(lockItemViewInflaterProvider, getRecentColorProvider,
                    addRecentColorProvider, colorAttributeResourcesProvider, provideClientRequesterHolderProvider,
                    updateItemProvider);
            notificationCountAttributeFactoryProvider = (Provider) new ProviderFactory6(lockItemViewInflaterProvider,
                    updateItemProvider, 25);
            lockIconResourcesProvider = new ProviderSwitchFactory(briraLiaContextProvider, 2);
            requestGalleryContentsProvider = new ComplicationRepository(dressRoomActivityRepositoryImplProvider, 0);
            // The lock icon thumbnail model and the lock icon attribute panel share
            // lockIconResourcesProvider. The thumbnail model also takes the gallery request and
            // external image storage use cases.
            lockIconThumbnailViewModelProvider = new FourSourceFactory(lockIconResourcesProvider,
                    requestGalleryContentsProvider, putExternalImageProvider, updateItemProvider);
            lockIconAttributePanelFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider,
                    getExternalImageProvider, lockIconResourcesProvider, lockIconThumbnailViewModelProvider, 5);
            dismissKeyguardProvider = new DependencyFactory(keyguardRepositoryImplProvider, 16);
            // Besides the inflater and the client requester, widget configuration needs the tile
            // repository, keyguard dismissal and the coroutine scope.
            widgetConfigFactoryProvider = new DataManagerFactory(lockItemViewInflaterProvider,
                    provideClientRequesterHolderProvider, providesTileRepositoryImplProvider, dismissKeyguardProvider,
                    provideScopeProvider, 7);
            // SingleArgumentFactory with selector 0 here and selector 1 for the widget trimmer;
            // each wraps one provider.
            widgetCornerRadiusViewModelProvider = new SingleArgumentFactory(updateItemProvider, 0);
            widgetCornerRadiusPanelFactoryProvider = new DelegateFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) widgetCornerRadiusViewModelProvider, 13);
            fingerPrintResourcesProvider = new DependencyFactory(briraLiaContextProvider, 20);
            fingerPrintThumbnailViewModelProvider = new DependencyFactory(updateItemProvider, 21);
            isFingerPrintEffectEnabledProvider = new UseCaseFactory(provideSystemSettingRepositoryProvider, 18);
            // The casts select the matching constructor overload.
            fingerPrintAttributeFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) fingerPrintResourcesProvider, (Provider) fingerPrintThumbnailViewModelProvider,
                    (Provider) isFingerPrintEffectEnabledProvider, 3);
            visibilityViewModelProvider = new ComplicationRepository(updateItemProvider, 29);
            visibilityPanelFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, visibilityViewModelProvider,
                    briraLiaContextProvider, processContextProvider, 10);
            // The font list and the font lookup are the same UseCaseFactory class over the font
            // repository, with selectors 2 and 3.
            getFontListProvider = new UseCaseFactory(fontRepositoryImplProvider, 2);
            textViewAttributeViewModelProvider = new ComplicationRepository(updateItemProvider, 19);
            typefaceViewModelProvider = new ComplicationRepository(updateItemProvider, 20);
            textViewAttributePanelFactoryProvider = new CompositeFactory(lockItemViewInflaterProvider,
                    briraLiaContextProvider, (dagger.internal.Factory) getFontListProvider, (dagger.internal.Factory) textViewAttributeViewModelProvider,
                    (dagger.internal.Factory) typefaceViewModelProvider, lifecycleOwnerProvider, pluginDialogManagerProvider, 3);
            // The central attribute panel factory takes the inflater, thirteen per-kind panel
            // factories, the trimmed cache flow and the coroutine scope. Each panel factory above
            // must be assigned first. The content view factory and the floating button controller
            // both take this one provider.
            attributePanelFactoryProvider = new AttributePanelProviderFactory(lockItemViewInflaterProvider,
                    transparencyPanelFactoryProvider, stickerAttributePanelFactoryProvider,
                    customShortcutPositionAttributeFactoryProvider, customShortcutListAttributeFactoryProvider,
                    notificationTypeAttributeFactoryProvider, colorAttributeFactoryProvider,
                    notificationCountAttributeFactoryProvider, lockIconAttributePanelFactoryProvider,
                    widgetConfigFactoryProvider, widgetCornerRadiusPanelFactoryProvider,
                    fingerPrintAttributeFactoryProvider, visibilityPanelFactoryProvider,
                    textViewAttributePanelFactoryProvider, getTrimmedItemCacheFlowProvider, provideScopeProvider);
        }

        private void initialize9(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            floatingMenuRecyclerViewAdapterProvider = (Provider) new ProviderFactory6(briraLiaContextProvider,
                    lifecycleOwnerProvider, 11);
            // The scoped floating button controller gathers the menu-facing bindings built so far.
            // These include the layout and configuration view models, the z-order and attribute
            // panels, dialogs, the add-item buttons, visibility, timeout, brightness and unlock
            // animation buttons, and the menu adapter. lockEditorFeature() calls get() on it, so
            // the first call creates the controller and later calls reuse it.
            lockEditorFloatingButtonControllerProvider = DoubleCheck.provider(new LockEditorFloatingButtonControllerFactory(
                    briraLiaContextProvider, lifecycleOwnerProvider, provideClientRequesterHolderProvider,
                    callerVersionHolderProvider, configurationViewModelProvider, floatingLayoutViewModelProvider,
                    zOrderPanelFactoryProvider, pluginDialogManagerProvider, pluginDialogContentInflaterProvider,
                    attachStickerButtonViewModelProvider, attachTextViewButtonViewModelProvider,
                    attachWidgetButtonViewModelProvider, customShortcutPanelButtonViewModelProvider,
                    editorOverlayViewModelProvider, aodSwitchButtonViewModelProvider,
                    helpTextVisibilityPanelButtonViewModelProvider, lockIconVisibilityPanelButtonViewModelProvider,
                    screenTimeoutPanelButtonViewModelProvider, screenTimeoutMenuPanelFactoryProvider,
                    aodBrightnessPanelButtonViewModelProvider, aodBrightnessMenuPanelFactoryProvider,
                    zOrderPanelButtonViewModelProvider, unlockAnimationButtonViewModelProvider,
                    attributePanelFactoryProvider, floatingMenuRecyclerViewAdapterProvider));
            // The widget host repository is unscoped and built from briraLiaContext. Applying
            // cached items, widget host id changes and Release all take it.
            dressRoomWidgetHostRepositoryProvider = new DependencyFactory(briraLiaContextProvider, 17);
            // The remote environment repository is derived from the shared data helper. The
            // display, profile and root size update use cases below all read it. The profile and
            // root size updates are the same RootSizeFactory class with selectors 0 and 1.
            lockScreenRemoteEnvRepositoryImplProvider = new ProviderSwitchFactory(provideHelperProvider, 5);
            updateDisplayProvider = new DependencyFactory2(provideEnvironmentRepositoryProvider,
                    lockScreenRemoteEnvRepositoryImplProvider, provideReadSystemStateRepositoryProvider,
                    provideDeviceTypeRepositoryProvider, 12);
            updateProfileProvider = new RootSizeFactory(provideEnvironmentRepositoryProvider,
                    (ProviderSwitchFactory) lockScreenRemoteEnvRepositoryImplProvider, 0);
            updateRootSizeProvider = new RootSizeFactory(provideEnvironmentRepositoryProvider,
                    (ProviderSwitchFactory) lockScreenRemoteEnvRepositoryImplProvider, 1);
            // Adaptive colors is the fourth update use case. Together with display, profile and
            // root size it makes up the configuration implementation, which is unscoped and given
            // to the service as jConfigurationProvider.
            updateAdaptiveColorsProvider = new ComplicationRepository(provideEnvironmentRepositoryProvider, 22);
            // The casts select the matching constructor overload.
            lockScreenConfigurationImplProvider = new FourSourceFactory((dagger.internal.Factory) updateDisplayProvider,
                    (Provider) updateProfileProvider, (Provider) updateRootSizeProvider,
                    (Provider) updateAdaptiveColorsProvider, 7);
            // The item store and the remote item repository both come from the same helper. The
            // remote repository is scoped as provideItemRepositoryProvider and used when cached
            // items are applied.
            provideItemStoreProvider = DataSdkSupportModule_Companion_ProvideItemStoreFactory.create(provideHelperProvider);
            lockScreenRemoteItemRepositoryImplProvider = (Provider) new DependencyFactory3(provideHelperProvider,
                    provideItemStoreProvider, itemPolicyProvider, 8);
            provideItemRepositoryProvider = DoubleCheck.provider((Provider) lockScreenRemoteItemRepositoryImplProvider);
            itemChangesSystemSettingRepositoryImplProvider = new UseCaseFactory(platformSettingsProvider, 28);
            // Applying cached items spans several repositories: the cache, internal item,
            // environment and remote item repositories, the platform settings change binding, and
            // the tile and widget host repositories.
            applyCacheItemsProvider = new CompositeFactory(provideItemCacheRepositoryV3Provider,
                    provideInternalItemRepositoryProvider, provideEnvironmentRepositoryProvider,
                    provideItemRepositoryProvider, (UseCaseFactory) itemChangesSystemSettingRepositoryImplProvider,
                    providesTileRepositoryImplProvider, dressRoomWidgetHostRepositoryProvider);
            saveAodBrightnessSettingsProvider = new ProviderFactory7(provideBriraLiaBrightnessRepositoryProvider,
                    getAodBrightnessKeysProvider, aodSettingRepositoryImplProvider, provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, provideVersionRepositoryProvider, 3);
            provideItemTypeDependencyRepositoryProvider = DoubleCheck.provider(SerializerFactories.itemTypeDependencyRepository);
            // This variant of the trimmed cache flow adds the item type dependency repository to
            // the three inputs of getTrimmedItemCacheFlowProvider. The cache manager receives both
            // variants.
            makeTrimmedItemCacheFlowProvider = new DependencyFactory2(provideItemCacheRepositoryV3Provider,
                    provideItemTrimmerRepositoryProvider, provideEnvironmentRepositoryProvider,
                    provideItemTypeDependencyRepositoryProvider, 7);
            observeRemovedCachedItemsProvider = new ProviderSwitchFactory(provideItemCacheRepositoryV3Provider, 15);
            setLockScreenTimeoutProvider = new ComplicationRepository(provideBriraLiaPreferenceRepositoryProvider, 9);
            // Preview thumbnails read the URI file and file manage repositories and are passed
            // only to the cache manager.
            previewThumbnailImageProvider = (Provider) new ProviderFactory6(uriFileRepositoryImplProvider,
                    fileManageRepositoryImplProvider, 27);
            // The unlock animation repository is scoped over the simple provider DAO. Its two use
            // cases, with selectors 3 and 8, both go to the cache manager below.
            unlockAnimationRepositoryImplProvider = new ComplicationRepository(provideBriraLiaSimpleProviderDaoProvider, 21);
            provideUnlockAnimationRepositoryProvider = DoubleCheck.provider((Provider) unlockAnimationRepositoryImplProvider);
            saveUnlockAnimationCacheToRealDataProvider = new ComplicationRepository(provideUnlockAnimationRepositoryProvider, 3);
            setInitUnlockAnimationCacheProvider = new ComplicationRepository(provideUnlockAnimationRepositoryProvider, 8);
            // The cache manager is scoped, so jCacheManagerProvider hands out one instance per
            // component. It takes fifteen inputs, including the unlock animation use cases
            // assigned just above, so it must stay at the end of this step.
            lockScreenCacheManagerImplProvider = DoubleCheck.provider(new LockScreenCacheManagerImplFactory(
                    lifecycleOwnerProvider, getCachedIdListProvider, applyCacheItemsProvider,
                    saveAodBrightnessSettingsProvider, makeTrimmedItemCacheFlowProvider,
                    getTrimmedItemCacheFlowProvider, observeRemovedCachedItemsProvider, provideScopeProvider,
                    screenTimeoutViewModelProvider, setLockScreenTimeoutProvider, provideClientRequesterHolderProvider,
                    previewThumbnailImageProvider, getDisplayStateProvider, saveUnlockAnimationCacheToRealDataProvider,
                    setInitUnlockAnimationCacheProvider));
        }

        private void initialize10(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // The editor overlay factory pairs the inflater with the scoped overlay view model
            // that the controller and the editor state also hold.
            editorOverlayFactoryProvider = (Provider) new ProviderFactory6(lockItemViewInflaterProvider,
                    editorOverlayViewModelProvider, 7);
            // This field is cast to DependencyFactory when it is passed to SwitchingFactory below,
            // so it must keep that concrete class.
            getAODShowWallpaperStateProvider = new DependencyFactory(provideSystemSettingRepositoryProvider, 24);
            // The underlay view model is scoped and shared by every underlay built from the
            // factory below. This SwitchingFactory constructor takes no selector argument (kind 1).
            editorUnderlayViewModelProvider = DoubleCheck.provider((Provider) new SwitchingFactory(getDisplayStateProvider,
                    (DependencyFactory) getAODShowWallpaperStateProvider, isSupportAodFullScreenStateProvider));
            editorUnderlayFactoryProvider = (Provider) new ProviderFactory6(lockItemViewInflaterProvider,
                    editorUnderlayViewModelProvider, 9);
            // The dim layer view model reads the AOD brightness state and the display state. The
            // dim layer factory wraps it for the content view factory.
            dimLayerViewModelProvider = (Provider) new ProviderFactory6(getAODBrightnessStateProvider, getDisplayStateProvider, 5);
            dimLayerFactoryProvider = new DelegateFactory(lockItemViewInflaterProvider, (dagger.internal.Factory) dimLayerViewModelProvider, 5);
            isSupportCustomFingerPrintProvider = new UseCaseFactory(provideSystemSettingRepositoryProvider, 24);
            secureRepositoryImplProvider2 = (Provider) new ProviderFactory6(briraLiaContextProvider, lifecycleOwnerProvider, 30);
            isFingerPrintOptionEnabledProvider = new UseCaseFactory(secureRepositoryImplProvider2, 19);
            // Fingerprint content takes several inputs: the color value, custom fingerprint
            // support, effect enablement, the converter, fingerprint resources, the option check
            // from the second SecureRepositoryImpl binding, and the process.
            fingerPrintContentFactoryProvider = new EightDependencyFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) getColorValueProvider, isSupportCustomFingerPrintProvider, isFingerPrintEffectEnabledProvider,
                    provideConverterProvider, fingerPrintResourcesProvider, isFingerPrintOptionEnabledProvider,
                    processProvider);
            isFileFromBriraLiaFileProvider = new UseCaseFactory(uriFileRepositoryImplProvider, 17);
            // Lock icon content also checks whether a file came from the file provider and
            // requests URI permission. Both go through the URI file repository.
            lockIconContentFactoryProvider = new ProviderFactory7(lockItemViewInflaterProvider, getColorValueProvider,
                    provideConverterProvider, isFileFromBriraLiaFileProvider, requestUriPermissionProvider,
                    lockIconResourcesProvider, 1);
            punchHoleResourcesProvider = new ProviderSwitchFactory(briraLiaContextProvider, 24);
            punchHoleContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, getColorValueProvider,
                    punchHoleResourcesProvider, provideConverterProvider, 9);
            // The clock loader is built from briraLiaContext. The clock content factory adds the
            // AOD state and orientation queries over the environment repository.
            clockViewLoaderProvider = new DependencyFactory(briraLiaContextProvider, 4);
            getOrientationStateProvider = new UseCaseFactory(provideEnvironmentRepositoryProvider, 7);
            clockContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, clockViewLoaderProvider,
                    isAodStateProvider, getOrientationStateProvider, 2);
            customShortcutMenuPanelFactoryProvider = (Provider) new DependencyFactory3(lockItemViewInflaterProvider,
                    getTrimmedItemCacheFlowProvider, customShortcutListAttributeViewModelProvider, 1);
            statusBarContentFactoryProvider = new ComplicationRepository(lockItemViewInflaterProvider, 14);
            notificationResourcesProvider = new ProviderSwitchFactory(briraLiaContextProvider, 11);
            // The notification card variant reads the environment and device type repositories.
            // The notification content factory is a DataManagerFactory with five providers and no
            // selector, whereas the other DataManagerFactory calls here pass selectors 2, 0, 6 and
            // 7.
            getNotificationCardVariantTypeProvider = (Provider) new ProviderFactory6(provideEnvironmentRepositoryProvider,
                    provideDeviceTypeRepositoryProvider, 14);
            notificationContentFactoryProvider = new DataManagerFactory(lockItemViewInflaterProvider,
                    getColorValueProvider, notificationResourcesProvider, provideConverterProvider,
                    getNotificationCardVariantTypeProvider);
            helpTextResourcesProvider = new UseCaseFactory(briraLiaContextProvider, 14);
            helpTextContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, getColorValueProvider,
                    helpTextResourcesProvider, provideConverterProvider, 4);
            // The content view factory collects the inflater, the overlay, underlay and dim layer
            // factories, the attribute panel factory and the per-item content factories. It is not
            // scoped, unlike the cache manager, the editor state and the policy handed to the
            // service.
            lockScreenContentViewFactoryImplProvider = new LockScreenContentViewFactoryImplFactory(
                    lockItemViewInflaterProvider, editorOverlayFactoryProvider, editorUnderlayFactoryProvider,
                    dimLayerFactoryProvider, attributePanelFactoryProvider, fingerPrintContentFactoryProvider,
                    lockIconContentFactoryProvider, punchHoleContentFactoryProvider, clockContentFactoryProvider,
                    widgetContentFactoryProvider, customShortcutMenuPanelFactoryProvider, stickerContentFactoryProvider,
                    statusBarContentFactoryProvider, customShortcutFactoryProvider, notificationContentFactoryProvider,
                    helpTextContentFactoryProvider, textItemFactoryProvider);
            // Used only by the editor state in initialize11. It acts on the same scoped
            // environment repository that the queries read.
            updateLockScreenStateProvider = new ComplicationRepository(provideEnvironmentRepositoryProvider, 27);
        }

        private void initialize11(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // A scoped editor state. It shares the configuration and editor overlay view models
            // with the floating button controller and adds the trimmed cache flow and the state
            // update use case.
            lockScreenEditorStateImplProvider = DoubleCheck.provider(new DependencyFactory2(configurationViewModelProvider,
                    editorOverlayViewModelProvider, getTrimmedItemCacheFlowProvider, updateLockScreenStateProvider, 6));
            // A lifecycle-bound state flow map, unscoped; only the item location area uses it.
            stateFlowMapRepositoryImplProvider = new ComplicationRepository(lifecycleOwnerProvider, 13);
            clockMovableAreaRepositoryImplProvider = (Provider) new ProviderFactory6(briraLiaContextProvider,
                    provideConverterProvider, 2);
            provideClockMovableAreaRepositoryProvider = DoubleCheck.provider(clockMovableAreaRepositoryImplProvider);
            // The item location area combines the environment repository, the state flow map, the
            // scoped clock movable area and the device type.
            getItemLocationAreaProvider = new DependencyFactory2(provideEnvironmentRepositoryProvider,
                    stateFlowMapRepositoryImplProvider, provideClockMovableAreaRepositoryProvider,
                    provideDeviceTypeRepositoryProvider, 2);
            // A scoped policy that wraps the item location area. jPolicyProvider receives this
            // provider, so all of its get() calls return one policy object.
            lockScreenPolicyImplProvider = DoubleCheck.provider((Provider) new ProviderFactory3((dagger.internal.Factory) getItemLocationAreaProvider, 7));
            // A block policy repository from a static factory, scoped here. Only the reboot
            // request factory reads it.
            provideBlockPolicyRepositoryProvider = DoubleCheck.provider(StaticInstanceFactories.blockPolicyRepository);
        }

        /**
         * The only injection entry point. All field assignments happen in
         * injectLockScreenContentPluginService.
         */
        @Override
        public void inject(LockScreenContentPluginService lockScreenContentPluginService) {
            injectLockScreenContentPluginService(lockScreenContentPluginService);
        }

        /**
         * Each entry point method from here down builds a new object on every call from the stored
         * providers. Only the providers they receive, and what scoped providers return, are
         * shared.
         */
        public BatteryOptBlocker blockBatteryOpt() {
            return new BatteryOptBlocker(processContextProvider, briraLiaContextProvider,
                    provideClientRequesterHolderProvider
            );
        }

        /**
         * ChangeAppWidgetHostIds and DummyAppWidgetIdsCleaner work over the same scoped internal
         * item and tile repositories, so both see the same repository instances within a
         * component.
         */
        public ChangeAppWidgetHostIds changeAppWidgetHostIds() {
            return new ChangeAppWidgetHostIds((Provider) provideInternalItemRepositoryProvider,
                    providesTileRepositoryImplProvider,
                    dressRoomWidgetHostRepositoryProvider
            );
        }

        public DummyAppWidgetIdsCleaner clearDummyAppWidgetIds() {
            return new DummyAppWidgetIdsCleaner(provideInternalItemRepositoryProvider,
                    providesTileRepositoryImplProvider
            );
        }

        /**
         * Takes only the environment repository provider, the same scoped instance used by setUp()
         * and release().
         */
        public EnvironmentRepositoryHolder3 enableBriraLia() {
            return new EnvironmentRepositoryHolder3(provideEnvironmentRepositoryProvider);
        }

        /**
         * Reads the scoped preference and system setting repositories. The raw casts adapt the
         * providers' type arguments to the constructor.
         */
        public BriraLiaAvailableRepositoryImpl isBriraLiaAvailable() {
            return new BriraLiaAvailableRepositoryImpl((Provider) provideBriraLiaPreferenceRepositoryProvider,
                    (Provider) provideSystemSettingRepositoryProvider
            );
        }

        /**
         * Unlike the other entry points, this one resolves two scoped providers immediately with
         * get(). The first call therefore creates the client requester holder and the floating
         * button controller if they do not exist yet. The lifecycle owner is passed as a provider.
         */
        public LockEditorFeature lockEditorFeature() {
            return new LockEditorFeature(provideClientRequesterHolderProvider.get(),
                    lifecycleOwnerProvider,
                    lockEditorFloatingButtonControllerProvider.get()
            );
        }

        /**
         * requestRebootDialog() calls this again, so each reboot handler gets its own
         * NeedRebootRequestUseCaseFactory over the same package, device type, block policy and
         * system setting bindings.
         */
        public NeedRebootRequestUseCaseFactory needRebootRequest() {
            return new NeedRebootRequestUseCaseFactory(packageRepositoryImplProvider,
                    provideDeviceTypeRepositoryProvider,
                    provideBlockPolicyRepositoryProvider,
                    provideSystemSettingRepositoryProvider
            );
        }

        public RebootRequestHandler requestRebootDialog() {
            return new RebootRequestHandler(processContextProvider,
                    briraLiaContextProvider,
                    needRebootRequest()
            );
        }

        /**
         * Release and SetUp receive the same scoped environment and tile repository providers, so
         * both act on the same instances. Release also receives the preference repository and the
         * widget host repository.
         */
        public Release release() {
            return new Release(provideEnvironmentRepositoryProvider,
                    (Provider) provideBriraLiaPreferenceRepositoryProvider,
                    dressRoomWidgetHostRepositoryProvider,
                    providesTileRepositoryImplProvider
            );
        }

        public SetUp setUp() {
            return new SetUp(provideEnvironmentRepositoryProvider, providesTileRepositoryImplProvider);
        }

        /**
         * Holds only the tile repository provider. The instance it reaches is the one shared with
         * setUp() and release().
         */
        public StartAppWidgetListening startAppWidgetListening() {
            return new StartAppWidgetListening(providesTileRepositoryImplProvider);
        }

        /**
         * Fills the service in a fixed order and calls each entry point method once. The service
         * therefore holds its own freshly built use case objects, while those objects share every
         * scoped dependency. The service sits in another package, so the fields assigned here must
         * be public.
         */
        private LockScreenContentPluginService injectLockScreenContentPluginService(
                LockScreenContentPluginService instance
        ) {
            // get() on a scoped provider returns the same object every other consumer in this
            // component received. requesterProvider, coroutineScope and callerVersionHolder are
            // therefore the shared instances.
            instance.requesterProvider = provideClientRequesterHolderProvider.get();
            instance.lockEditorFeature = lockEditorFeature();
            instance.enableBriraLia = enableBriraLia();
            instance.coroutineScope = provideScopeProvider.get();
            instance.setUp = setUp();
            instance.release = release();
            instance.startAppWidgetListening = startAppWidgetListening();
            // The five J-prefixed fields receive the providers themselves rather than instances,
            // so the service resolves them later. The double cast through raw
            // javax.inject.Provider is needed because the field types name the interfaces while
            // the providers name the implementation classes. The configuration and content view
            // factory providers are unscoped; the cache manager, editor state and policy providers
            // are scoped.
            instance.jConfigurationProvider = (javax.inject.Provider<JLockScreenConfiguration>) (javax.inject.Provider) lockScreenConfigurationImplProvider;
            instance.jCacheManagerProvider = (javax.inject.Provider<JLockScreenCacheManager>) (javax.inject.Provider) lockScreenCacheManagerImplProvider;
            instance.jContentViewFactoryProvider = (javax.inject.Provider<JLockScreenContentViewFactory>) (javax.inject.Provider) lockScreenContentViewFactoryImplProvider;
            instance.jEditorStateProvider = (javax.inject.Provider<JLockScreenEditorState>) (javax.inject.Provider) lockScreenEditorStateImplProvider;
            instance.jPolicyProvider = (javax.inject.Provider<JLockScreenPolicy>) (javax.inject.Provider) lockScreenPolicyImplProvider;
            // Both widget id helpers are built after lockEditorFeature() has run. Their scoped
            // repositories are the same instances that setUp(), release() and
            // startAppWidgetListening() reach.
            instance.clearDummyAppWidgetIds = clearDummyAppWidgetIds();
            instance.changeAppWidgetHostIds = changeAppWidgetHostIds();
            instance.isBriraLiaAvailable = isBriraLiaAvailable();
            instance.callerVersionHolder = callerVersionHolderProvider.get();
            instance.blockBatteryOpt = blockBatteryOpt();
            // requestRebootDialog() builds a new reboot request factory internally, so the handler
            // does not share that factory object with any other field.
            instance.rebootRequest = requestRebootDialog();

            // Returns the same instance it was given, after every field has been set.
            return instance;
        }
    }
}
