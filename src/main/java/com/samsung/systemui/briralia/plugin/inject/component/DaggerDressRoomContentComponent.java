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

import briralia.AddNewStickerItem;
import briralia.AddNewWidgetItem;
import briralia.AodBrightnessMenuPanelFactory;
import briralia.AodBrightnessPanelButtonViewModel;
import briralia.AodBrightnessViewModel;
import briralia.AodFullScreenRepository;
import briralia.AodFullscreenRepositoryImpl;
import briralia.AodSettingRepositoryImpl;
import briralia.AodSwitchButtonViewModel;
import briralia.AppWidgetData;
import briralia.AppWidgetSupplier;
import briralia.ApplyCacheItems;
import briralia.AttachStickerButtonViewModel;
import briralia.AttachTextViewButtonViewModel;
import briralia.AttachWidgetButtonViewModel;
import briralia.AttributePanelFactory;
import briralia.AttributePanelProviderFactory;
import briralia.BatteryOptBlocker;
import briralia.BlockPolicyRepository;
import briralia.CallerVersionHolder;
import briralia.ClientRequesterHolder;
import briralia.ClockContentFactory;
import briralia.ClockMovableAreaRepository;
import briralia.ColorAttributeFactory;
import briralia.CommonDependency;
import briralia.ConfigurationViewModel;
import briralia.CustomShortcutFactory;
import briralia.CustomShortcutListAttributeFactory;
import briralia.CustomShortcutListAttributeViewModel;
import briralia.CustomShortcutMenuPanelFactory;
import briralia.CustomShortcutPanelButtonViewModel;
import briralia.CustomShortcutPositionAttributeFactory;
import briralia.CustomShortcutPositionAttributeViewModel;
import briralia.CustomShortcutResourceManager;
import briralia.CustomShortcutTrimmer;
import briralia.CustomShortcutViewModelV3;
import briralia.CustomShortcutViewModelV3Factory;
import briralia.UiSpecConverter;
import briralia.LockScreenDataStore;
import briralia.DelegateFactory;
import briralia.DeviceTypeRepository;
import briralia.DimLayerFactory;
import briralia.DimLayerViewModel;
import briralia.DisableCachedItems;
import briralia.DressRoomActivityRepositoryImpl;
import briralia.DressRoomWidgetHostRepository;
import briralia.DualSourceFactory;
import briralia.DummyAppWidgetIdsCleaner;
import briralia.EditorOverlayFactory;
import briralia.EditorOverlayViewModel;
import briralia.EditorUnderlayViewModel;
import briralia.EightDependencyFactory;
import briralia.EnvironmentDao;
import briralia.EnvironmentRepository;
import briralia.EnvironmentRepositoryHolder3;
import briralia.EnvironmentRepositoryImpl;
import briralia.FactoryHolder;
import briralia.FileManageRepositoryImpl;
import briralia.FingerPrintAttributeFactory;
import briralia.FingerPrintContentFactory;
import briralia.FingerPrintResources;
import briralia.FingerPrintThumbnailViewModel;
import briralia.FiveDependencyFactory;
import briralia.FloatingButtonDependencies;
import briralia.FloatingButtonResources;
import briralia.FloatingLayoutViewModel;
import briralia.FloatingMenuRecyclerViewAdapter;
import briralia.FontRepositoryImpl;
import briralia.FourSourceFactory;
import briralia.GetAODBrightnessState;
import briralia.GetAodBrightnessKeys;
import briralia.GetBrightness;
import briralia.GetCachedIdList;
import briralia.GetDeviceType;
import briralia.GetDisplayState;
import briralia.GetExternalImage;
import briralia.GetMaxItemIndex;
import briralia.GetMaxZOrder;
import briralia.GetNotificationCardVariantType;
import briralia.GetOrientationState;
import briralia.GetPunchHoleRect;
import briralia.GetRootSize;
import briralia.GetRunningNoUnlockNeededServices;
import briralia.GetScreenTimeout;
import briralia.GetTrimmedItemCacheFlow;
import briralia.GetZOrderItems;
import briralia.GlobalSettingsDao;
import briralia.HelpTextContentFactory;
import briralia.HelpTextTrimmer;
import briralia.HelpTextVisibilityPanelButtonViewModel;
import briralia.InternalItemRepository;
import briralia.InternalItemRepositoryFactory;
import briralia.InternalItemRepositoryImpl;
import briralia.IsAvailableAppendItem;
import briralia.IsAvailableItemState;
import briralia.IsFingerPrintEffectEnabled;
import briralia.IsSupportAodCustomBrightness;
import briralia.IsSupportAodFullScreenState;
import briralia.ItemCacheRepositoryV3;
import briralia.ItemCacheRepositoryV3Impl;
import briralia.ItemChangesSystemSettingRepositoryImpl;
import briralia.ItemPlacementUseCase;
import briralia.ItemPolicy;
import briralia.ItemRepository;
import briralia.ItemStore;
import briralia.ItemTrimmerRepository;
import briralia.ItemTypeDependencyRepository;
import briralia.ItemZOrderRepository;
import briralia.KeyguardRepositoryImpl;
import briralia.LockEditorFloatingButtonController;
import briralia.LockEditorFloatingButtonControllerFactory;
import briralia.LockIconAttributePanelFactory;
import briralia.LockIconContentFactory;
import briralia.LockIconImageRepository;
import briralia.LockIconResources;
import briralia.LockIconThumbnailViewModel;
import briralia.LockIconTrimmer;
import briralia.LockIconVisibilityPanelButtonViewModel;
import briralia.LockItemRemoteDao;
import briralia.LockItemViewInflater;
import briralia.LockScreenCacheManagerImpl;
import briralia.LockScreenCacheManagerImplFactory;
import briralia.LockScreenConfigurationImpl;
import briralia.LockScreenContentViewFactoryImpl;
import briralia.LockScreenContentViewFactoryImplFactory;
import briralia.LockScreenDataSerializer;
import briralia.LockScreenEditorStateImpl;
import briralia.LockScreenPolicyImpl;
import briralia.LockScreenRemoteEnvRepositoryImpl;
import briralia.LockScreenRemoteItemRepositoryImpl;
import briralia.BriraLiaAvailableRepositoryImpl;
import briralia.BriraLiaBrightnessRepository;
import briralia.BriraLiaPreferenceRepository;
import briralia.BriraLiaPreferenceRepositoryImpl;
import briralia.BriraLiaSimpleProviderDao;
import briralia.MakeTrimmedItemCacheFlow;
import briralia.NeedRebootRequestUseCase;
import briralia.NineDependencyFactory;
import briralia.NoDependencyFactory;
import briralia.NotificationCountAttributeFactory;
import briralia.NotificationResources;
import briralia.NotificationTrimmer;
import briralia.NotificationTypeAttributeFactory;
import briralia.NotificationTypeAttributeViewModel;
import briralia.NowBarPositionRepositoryImpl;
import briralia.ObserveRemovedCachedItems;
import briralia.PackageRepositoryImpl;
import briralia.PairDependencyFactory;
import briralia.PlatformSettings;
import briralia.PluginDialogContentInflater;
import briralia.PluginDialogManager;
import briralia.PreviewThumbnailImage;
import briralia.ProviderModule;
import briralia.PunchHoleContentFactory;
import briralia.PunchHoleRepository;
import briralia.PunchHoleRepositoryImpl;
import briralia.PunchHoleTrimmer;
import briralia.PutExternalImage;
import briralia.QuadDependencyFactory;
import briralia.ReadSystemStateRepository;
import briralia.ReadSystemStateRepositoryImpl;
import briralia.RebootRequestHandler;
import briralia.RecentColorFactory;
import briralia.RecentColorUseCase;
import briralia.RemoteEnvUpdateFactory;
import briralia.RepositoryInstanceFactories;
import briralia.RepositoryQueryFactory;
import briralia.RequestExecuteShortcut;
import briralia.RequestExecuteTaskShortcut;
import briralia.RequestThemeParkContents;
import briralia.ResourceDao;
import briralia.SaveAodBrightnessSettings;
import briralia.ScreenTimeoutMenuPanelFactory;
import briralia.ScreenTimeoutPanelButtonViewModel;
import briralia.ScreenTimeoutViewModel;
import briralia.SecureRepositoryImpl;
import briralia.SecureSettingsDao;
import briralia.SerializerFactories;
import briralia.SetInitUnlockAnimationCache;
import briralia.SetLockScreenTimeout;
import briralia.SevenDependencyFactory;
import briralia.SharedAction;
import briralia.SharedComponent;
import briralia.SharedDependency;
import briralia.SharedInstanceFactories;
import briralia.SharedPreferencesDao;
import briralia.SharedUseCase;
import briralia.SingleArgumentFactory;
import briralia.SingleDependencyFactory;
import briralia.SingleInputFactory;
import briralia.SingleItemPositionTrimmer;
import briralia.SingleSourceFactory;
import briralia.SixDependencyFactory;
import briralia.SixSourceFactory;
import briralia.StateFlowMapRepositoryImpl;
import briralia.StaticFeatureDao;
import briralia.StaticInstanceFactories;
import briralia.StatusBarContentFactory;
import briralia.StickerAttributePanelFactory;
import briralia.StickerAttributeViewModelV3;
import briralia.StickerContentFactory;
import briralia.StickerImageRepository;
import briralia.StickerRepositoryImpl;
import briralia.StickerThumbnailViewModel;
import briralia.StickerTrimmer;
import briralia.SystemSettingRepository;
import briralia.SystemSettingRepositoryImpl;
import briralia.SystemSettingsDao;
import briralia.TextItemFactory;
import briralia.TextViewAttributePanelFactory;
import briralia.TextViewAttributeViewModel;
import briralia.TextViewTrimmer;
import briralia.ThemeParkActivityLauncher;
import briralia.ThreeSourceFactory;
import briralia.TileConfigurationStore;
import briralia.TileFacade;
import briralia.TileRepository;
import briralia.TilesDataControllerImpl;
import briralia.TransparencyPanelFactory;
import briralia.TransparencyViewModel;
import briralia.TripleDependencyFactory;
import briralia.TwoDependencyFactory;
import briralia.TypefaceViewModel;
import briralia.UnlockAnimationButtonViewModel;
import briralia.UnlockAnimationRepository;
import briralia.UnlockAnimationRepositoryImpl;
import briralia.UpdateItem;
import briralia.UpdateItemsZOrder;
import briralia.UpdateLockScreenState;
import briralia.UpdateUserActivityEventTouch;
import briralia.UriFileRepositoryImpl;
import briralia.VersionRepository;
import briralia.VisibilityPanelFactory;
import briralia.VisibilityViewModel;
import briralia.WidgetConfigFactory;
import briralia.WidgetContentFactory;
import briralia.WidgetCornerRadiusPanelFactory;
import briralia.WidgetCornerRadiusViewModel;
import briralia.WidgetPanelListAdapter;
import briralia.WidgetPanelManager;
import briralia.WidgetPanelViewFactory;
import briralia.WidgetPanelViewModel;
import briralia.WidgetRepositoryImpl;
import briralia.WidgetTrimmer;
import briralia.WrappingFactory;
import briralia.ZOrderItemCount;
import briralia.ZOrderPanelButtonViewModel;
import briralia.ZOrderPanelFactory;

@DaggerGenerated
public final class DaggerDressRoomContentComponent {
    /**
     * Instances come only from factory().create(...).
     */
    private DaggerDressRoomContentComponent() {
    }

    /**
     * Each call returns a new Factory, and each create() builds an independent component with its
     * own scoped singletons.
     */
    public static DressRoomContentComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements DressRoomContentComponent.Factory {
        private Factory() {
        }

        @Override
        public DressRoomContentComponent create(Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process) {
            // A null argument throws here, before any provider is built, so no partly initialized
            // component can exist.
            Preconditions.checkNotNull(processContext);
            Preconditions.checkNotNull(briraLiaContext);
            Preconditions.checkNotNull(lifecycleOwner);
            Preconditions.checkNotNull(process);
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
     * The provider fields are non-final because the initialize methods assign them after
     * construction begins.
     */
    public static final class DressRoomContentComponentImpl implements DressRoomContentComponent {
        private final DressRoomContentComponentImpl dressRoomContentComponentImpl = this;

        Provider<AddNewStickerItem> addNewStickerItemProvider;
        Provider<ItemPlacementUseCase> addNewTextViewItemProvider;
        Provider<AddNewWidgetItem> addNewWidgetItemProvider;
        Provider<RecentColorUseCase> addRecentColorProvider;
        Provider<AodBrightnessMenuPanelFactory> aodBrightnessMenuPanelFactoryProvider;
        Provider<AodBrightnessPanelButtonViewModel> aodBrightnessPanelButtonViewModelProvider;
        Provider<AodBrightnessViewModel> aodBrightnessViewModelProvider;
        Provider<AodFullscreenRepositoryImpl> aodFullscreenRepositoryImplProvider;
        Provider<AodSettingRepositoryImpl> aodSettingRepositoryImplProvider;
        Provider<AodSwitchButtonViewModel> aodSwitchButtonViewModelProvider;
        Provider<AppWidgetSupplier> appWidgetSupplierProvider;
        Provider<ApplyCacheItems> applyCacheItemsProvider;
        Provider<AttachStickerButtonViewModel> attachStickerButtonViewModelProvider;
        Provider<AttachTextViewButtonViewModel> attachTextViewButtonViewModelProvider;
        Provider<AttachWidgetButtonViewModel> attachWidgetButtonViewModelProvider;
        Provider<AttributePanelFactory> attributePanelFactoryProvider;
        Provider<CallerVersionHolder> callerVersionHolderProvider;
        Provider<ClockContentFactory> clockContentFactoryProvider;
        Provider<ClockMovableAreaRepository> clockMovableAreaRepositoryImplProvider;
        Provider<SharedAction> clockViewLoaderProvider;
        Provider<ColorAttributeFactory> colorAttributeFactoryProvider;
        Provider<SharedComponent> colorAttributeResourcesProvider;
        Provider<ConfigurationViewModel> configurationViewModelProvider;
        Provider<CustomShortcutFactory> customShortcutFactoryProvider;
        Provider<CustomShortcutListAttributeFactory> customShortcutListAttributeFactoryProvider;
        Provider<CustomShortcutListAttributeViewModel> customShortcutListAttributeViewModelProvider;
        Provider<CustomShortcutMenuPanelFactory> customShortcutMenuPanelFactoryProvider;
        Provider<CustomShortcutPanelButtonViewModel> customShortcutPanelButtonViewModelProvider;
        Provider<CustomShortcutPositionAttributeFactory> customShortcutPositionAttributeFactoryProvider;
        Provider<CustomShortcutPositionAttributeViewModel> customShortcutPositionAttributeViewModelProvider;
        Provider<CustomShortcutResourceManager> customShortcutResourceManagerProvider;
        Provider<CustomShortcutTrimmer> customShortcutTrimmerProvider;
        Provider<CustomShortcutViewModelV3> customShortcutViewModelV3Provider;
        Provider<DeviceTypeRepository> deviceTypeRepositoryImplProvider;
        Provider<DimLayerFactory> dimLayerFactoryProvider;
        Provider<DimLayerViewModel> dimLayerViewModelProvider;
        Provider<DisableCachedItems> disableCachedItemsProvider;
        Provider<SharedUseCase> dismissKeyguardProvider;
        Provider<DressRoomActivityRepositoryImpl> dressRoomActivityRepositoryImplProvider;
        Provider<DressRoomWidgetHostRepository> dressRoomWidgetHostRepositoryProvider;
        Provider<EditorOverlayFactory> editorOverlayFactoryProvider;
        Provider<EditorOverlayViewModel> editorOverlayViewModelProvider;
        Provider<DelegateFactory> editorUnderlayFactoryProvider;
        Provider<EditorUnderlayViewModel> editorUnderlayViewModelProvider;
        Provider<EnvironmentDao> environmentDaoProvider;
        Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;
        Provider<FileManageRepositoryImpl> fileManageRepositoryImplProvider;
        Provider<FingerPrintAttributeFactory> fingerPrintAttributeFactoryProvider;
        Provider<FingerPrintContentFactory> fingerPrintContentFactoryProvider;
        Provider<FingerPrintResources> fingerPrintResourcesProvider;
        Provider<FingerPrintThumbnailViewModel> fingerPrintThumbnailViewModelProvider;
        Provider<FloatingButtonResources> floatingButtonResourcesProvider;
        Provider<FloatingLayoutViewModel> floatingLayoutViewModelProvider;
        Provider<FloatingMenuRecyclerViewAdapter> floatingMenuRecyclerViewAdapterProvider;
        Provider<FontRepositoryImpl> fontRepositoryImplProvider;
        Provider<GetAODBrightnessState> getAODBrightnessStateProvider;
        Provider<CommonDependency> getAODShowWallpaperStateProvider;
        Provider<GetAodBrightnessKeys> getAodBrightnessKeysProvider;
        Provider<SharedAction> getAvailableTilesProvider;
        Provider<GetBrightness> getBrightnessProvider;
        Provider<GetCachedIdList> getCachedIdListProvider;
        Provider<GetColorValue> getColorValueProvider;
        Provider<GetDeviceType> getDeviceTypeProvider;
        Provider<GetDisplayState> getDisplayStateProvider;
        Provider<GetExternalImage> getExternalImageProvider;
        Provider<SharedComponent> getFontListProvider;
        Provider<CommonDependency> getFontProvider;
        Provider<ItemPlacementUseCase> getItemLocationAreaProvider;
        Provider<GetLockScreenTimeout> getLockScreenTimeoutProvider;
        Provider<GetMaxItemIndex> getMaxItemIndexProvider;
        Provider<GetMaxZOrder> getMaxZOrderProvider;
        Provider<GetNotificationCardVariantType> getNotificationCardVariantTypeProvider;
        Provider<SharedUseCase> getNowBarPositionProvider;
        Provider<GetOrientationState> getOrientationStateProvider;
        Provider<GetPunchHoleRect> getPunchHoleRectProvider;
        Provider<RecentColorUseCase> getRecentColorProvider;
        Provider<GetRootSize> getRootSizeProvider;
        Provider<GetRunningNoUnlockNeededServices> getRunningNoUnlockNeededServicesProvider;
        Provider<GetScreenTimeout> getScreenTimeoutProvider;
        Provider<CommonDependency> getScreenTransitionEffectProvider;
        Provider<GetTrimmedItemCacheFlow> getTrimmedItemCacheFlowProvider;
        Provider<GetZOrderItems> getZOrderItemsProvider;
        Provider<GlobalSettingsDao> globalSettingsDaoProvider;
        Provider<HelpTextContentFactory> helpTextContentFactoryProvider;
        Provider<CommonDependency> helpTextResourcesProvider;
        Provider<HelpTextTrimmer> helpTextTrimmerProvider;
        Provider<HelpTextVisibilityPanelButtonViewModel> helpTextVisibilityPanelButtonViewModelProvider;
        Provider<InternalItemRepositoryImpl> internalItemRepositoryImplProvider;
        Provider<IsAodState> isAodStateProvider;
        Provider<IsAvailableAppendItem> isAvailableAppendItemProvider;
        Provider<IsAvailableItemState> isAvailableItemStateProvider;
        Provider<IsFileFromBriraLiaFileProvider> isFileFromBriraLiaFileProvider;
        Provider<IsFingerPrintEffectEnabled> isFingerPrintEffectEnabledProvider;
        Provider<SharedComponent> isFingerPrintOptionEnabledProvider;
        Provider<SharedComponent> isLockScreenStateProvider;
        Provider<CommonDependency> isSecureProvider;
        Provider<SharedComponent> isSupportAODProvider;
        Provider<IsSupportAodCustomBrightness> isSupportAodCustomBrightnessProvider;
        Provider<IsSupportAodFullScreenState> isSupportAodFullScreenStateProvider;
        Provider<CommonDependency> isSupportCustomFingerPrintProvider;
        Provider<SharedComponent> isSupportFullCustomLockScreenOffTimeProvider;
        Provider<CommonDependency> isTileInitializedProvider;
        Provider<SharedComponent> isUnlockStarSupportProvider;
        Provider<ItemCacheRepositoryV3Impl> itemCacheRepositoryV3ImplProvider;
        Provider<ItemChangesSystemSettingRepositoryImpl> itemChangesSystemSettingRepositoryImplProvider;
        Provider<ItemPolicy> itemPolicyProvider;
        Provider<ItemTrimmerRepository> itemTrimmerRepositoryImplProvider;
        Provider<KeyguardRepositoryImpl> keyguardRepositoryImplProvider;
        Provider<LifecycleOwner> lifecycleOwnerProvider;
        Provider<LockEditorFloatingButtonController> lockEditorFloatingButtonControllerProvider;
        Provider<LockIconAttributePanelFactory> lockIconAttributePanelFactoryProvider;
        Provider<LockIconContentFactory> lockIconContentFactoryProvider;
        Provider<LockIconResources> lockIconResourcesProvider;
        Provider<LockIconThumbnailViewModel> lockIconThumbnailViewModelProvider;
        Provider<LockIconTrimmer> lockIconTrimmerProvider;
        Provider<LockIconVisibilityPanelButtonViewModel> lockIconVisibilityPanelButtonViewModelProvider;
        Provider<LockItemRemoteDao> lockItemRemoteDaoProvider;
        Provider<LockItemViewInflater> lockItemViewInflaterProvider;
        Provider<LockScreenCacheManagerImpl> lockScreenCacheManagerImplProvider;
        Provider<LockScreenConfigurationImpl> lockScreenConfigurationImplProvider;
        Provider<LockScreenContentViewFactoryImpl> lockScreenContentViewFactoryImplProvider;
        Provider<LockScreenDataSerializer> lockScreenDataSerializerProvider;
        Provider<LockScreenEditorStateImpl> lockScreenEditorStateImplProvider;
        Provider<LockScreenPolicyImpl> lockScreenPolicyImplProvider;
        Provider<LockScreenRemoteEnvRepositoryImpl> lockScreenRemoteEnvRepositoryImplProvider;
        Provider<LockScreenRemoteItemRepositoryImpl> lockScreenRemoteItemRepositoryImplProvider;
        Provider<BriraLiaBrightnessRepository> briraLiaBrightnessRepositoryImplProvider;
        Provider<Context> briraLiaContextProvider;
        Provider<BriraLiaPreferenceRepositoryImpl> briraLiaPreferenceRepositoryImplProvider;
        Provider<MakeTrimmedItemCacheFlow> makeTrimmedItemCacheFlowProvider;
        Provider<SharedComponent> notificationContentFactoryProvider;
        Provider<NotificationCountAttributeFactory> notificationCountAttributeFactoryProvider;
        Provider<NotificationResources> notificationResourcesProvider;
        Provider<NotificationTrimmer> notificationTrimmerProvider;
        Provider<NotificationTypeAttributeFactory> notificationTypeAttributeFactoryProvider;
        Provider<NotificationTypeAttributeViewModel> notificationTypeAttributeViewModelProvider;
        Provider<NowBarPositionRepositoryImpl> nowBarPositionRepositoryImplProvider;
        Provider<ObserveRemovedCachedItems> observeRemovedCachedItemsProvider;
        Provider<PackageRepositoryImpl> packageRepositoryImplProvider;
        Provider<PlatformSettings> platformSettingsProvider;
        Provider<PluginDialogContentInflater> pluginDialogContentInflaterProvider;
        Provider<PluginDialogManager> pluginDialogManagerProvider;
        Provider<CommonDependency> powerManagerRepositoryImplProvider;
        Provider<PreviewThumbnailImage> previewThumbnailImageProvider;
        Provider<Context> processContextProvider;
        Provider<ComponentProcess> processProvider;
        Provider<AodFullScreenRepository> provideAodFullScreenRepositoryProvider;
        Provider<AppWidgetData> provideAppWidgetDataProvider;
        Provider<AppWidgetManager> provideAppWidgetManagerProvider;
        Provider<BlockPolicyRepository> provideBlockPolicyRepositoryProvider;
        Provider<ClientRequesterHolder> provideClientRequesterHolderProvider;
        Provider<ClockMovableAreaRepository> provideClockMovableAreaRepositoryProvider;
        Provider<UiSpecConverter> provideConverterProvider;
        Provider<DeviceTypeRepository> provideDeviceTypeRepositoryProvider;
        Provider<EnvironmentRepository> provideEnvironmentRepositoryProvider;
        Provider<LockScreenDataStore> provideHelperProvider;
        Provider<InternalItemRepository> provideInternalItemRepositoryProvider;
        Provider<ItemCacheRepositoryV3> provideItemCacheRepositoryV3Provider;
        Provider<ItemRepository> provideItemRepositoryProvider;
        Provider<ItemStore> provideItemStoreProvider;
        Provider<ItemTrimmerRepository> provideItemTrimmerRepositoryProvider;
        Provider<ItemTypeDependencyRepository> provideItemTypeDependencyRepositoryProvider;
        Provider<ItemZOrderRepository> provideItemZOrderRepositoryProvider;
        Provider<KeyguardManager> provideKeyguardManagerProvider;
        Provider<LockScreenDataSerializer> provideLegacyDBSupportSerializerProvider;
        Provider<LockIconImageRepository> provideLockIconImageRepositoryProvider;
        Provider<BriraLiaBrightnessRepository> provideBriraLiaBrightnessRepositoryProvider;
        Provider<BriraLiaPreferenceRepository> provideBriraLiaPreferenceRepositoryProvider;
        Provider<BriraLiaSimpleProviderDao> provideBriraLiaSimpleProviderDaoProvider;
        Provider<PackageManager> providePackageManagerProvider;
        Provider<PowerManager> providePowerManagerProvider;
        Provider<PunchHoleRepository> providePunchHoleRepositoryProvider;
        Provider<ReadSystemStateRepository> provideReadSystemStateRepositoryProvider;
        Provider<CoroutineScope> provideScopeProvider;
        Provider<StickerImageRepository> provideStickerImageRepositoryProvider;
        Provider<SystemSettingRepository> provideSystemSettingRepositoryProvider;
        Provider<UnlockAnimationRepository> provideUnlockAnimationRepositoryProvider;
        Provider<VersionRepository> provideVersionRepositoryProvider;
        Provider<TileFacade> providesTileFacadeProvider;
        Provider<TileRepository> providesTileRepositoryImplProvider;
        Provider<PunchHoleContentFactory> punchHoleContentFactoryProvider;
        Provider<PunchHoleRepositoryImpl> punchHoleRepositoryImplProvider;
        Provider<SharedComponent> punchHoleResourcesProvider;
        Provider<PunchHoleTrimmer> punchHoleTrimmerProvider;
        Provider<PutExternalImage> putExternalImageProvider;
        Provider<ReadSystemStateRepositoryImpl> readSystemStateRepositoryImplProvider;
        Provider<SharedDependency> recentColorRepositoryImplProvider;
        Provider<RequestExecuteShortcut> requestExecuteShortcutProvider;
        Provider<RequestExecuteTaskShortcut> requestExecuteTaskShortcutProvider;
        Provider<CommonDependency> requestGalleryContentsProvider;
        Provider<RequestThemeParkContents> requestThemeParkContentsProvider;
        Provider<RequestUriPermission> requestUriPermissionProvider;
        Provider<ResourceDao> resourceDaoProvider;
        Provider<SaveAodBrightnessSettings> saveAodBrightnessSettingsProvider;
        Provider<SharedAction> saveUnlockAnimationCacheToRealDataProvider;
        Provider<ScreenTimeoutMenuPanelFactory> screenTimeoutMenuPanelFactoryProvider;
        Provider<ScreenTimeoutPanelButtonViewModel> screenTimeoutPanelButtonViewModelProvider;
        Provider<ScreenTimeoutViewModel> screenTimeoutViewModelProvider;
        Provider<SecureRepositoryImpl> secureRepositoryImplProvider;
        Provider<SecureSettingsDao> secureSettingsDaoProvider;
        Provider<SharedAction> setAODBrightnessStateProvider;
        Provider<SetInitUnlockAnimationCache> setInitUnlockAnimationCacheProvider;
        Provider<SetLockScreenTimeout> setLockScreenTimeoutProvider;
        Provider<SharedPreferencesDao> sharedPreferencesDaoProvider;
        Provider<SharedDependency> shortcutInfoRepositoryImplProvider;
        Provider<SingleItemPositionTrimmer> singleItemPositionTrimmerProvider;
        Provider<SharedDependency> startAppShortcutListActivityProvider;
        Provider<StateFlowMapRepositoryImpl> stateFlowMapRepositoryImplProvider;
        Provider<StaticFeatureDao> staticFeatureDaoProvider;
        Provider<StatusBarContentFactory> statusBarContentFactoryProvider;
        Provider<StickerAttributePanelFactory> stickerAttributePanelFactoryProvider;
        Provider<StickerAttributeViewModelV3> stickerAttributeViewModelV3Provider;
        Provider<StickerContentFactory> stickerContentFactoryProvider;
        Provider<StickerRepositoryImpl> stickerRepositoryImplProvider;
        Provider<StickerThumbnailViewModel> stickerThumbnailViewModelProvider;
        Provider<StickerTrimmer> stickerTrimmerProvider;
        Provider<SystemSettingRepositoryImpl> systemSettingRepositoryImplProvider;
        Provider<SystemSettingsDao> systemSettingsDaoProvider;
        Provider<TextItemFactory> textItemFactoryProvider;
        Provider<TextViewAttributePanelFactory> textViewAttributePanelFactoryProvider;
        Provider<TextViewAttributeViewModel> textViewAttributeViewModelProvider;
        Provider<TextViewTrimmer> textViewTrimmerProvider;
        Provider<ThemeParkActivityLauncher> themeParkActivityLauncherProvider;
        Provider<TileConfigurationStore> tileConfigurationStoreProvider;
        Provider<TilesDataControllerImpl> tilesDataControllerImplProvider;
        Provider<TransparencyPanelFactory> transparencyPanelFactoryProvider;
        Provider<TransparencyViewModel> transparencyViewModelProvider;
        Provider<TypefaceViewModel> typefaceViewModelProvider;
        Provider<UnlockAnimationButtonViewModel> unlockAnimationButtonViewModelProvider;
        Provider<UnlockAnimationRepositoryImpl> unlockAnimationRepositoryImplProvider;
        Provider<UpdateAdaptiveColors> updateAdaptiveColorsProvider;
        Provider<CommonDependency> updateAppWidgetOptionsProvider;
        Provider<UpdateDisplay> updateDisplayProvider;
        Provider<SharedComponent> updateEnabledTileContentProvider;
        Provider<UpdateItem> updateItemProvider;
        Provider<UpdateItemsZOrder> updateItemsZOrderProvider;
        Provider<UpdateLockScreenState> updateLockScreenStateProvider;
        Provider<SharedDependency> updateProfileProvider;
        Provider<UpdateRootSize> updateRootSizeProvider;
        Provider<UpdateUserActivityEventTouch> updateUserActivityEventTouchProvider;
        Provider<UriFileRepositoryImpl> uriFileRepositoryImplProvider;
        Provider<VersionRepository> versionRepositoryImplProvider;
        Provider<VisibilityPanelFactory> visibilityPanelFactoryProvider;
        Provider<VisibilityViewModel> visibilityViewModelProvider;
        Provider<WidgetConfigFactory> widgetConfigFactoryProvider;
        Provider<WidgetContentFactory> widgetContentFactoryProvider;
        Provider<WidgetCornerRadiusPanelFactory> widgetCornerRadiusPanelFactoryProvider;
        Provider<WidgetCornerRadiusViewModel> widgetCornerRadiusViewModelProvider;
        Provider<WidgetPanelListAdapter> widgetPanelListAdapterProvider;
        Provider<WidgetPanelManager> widgetPanelManagerProvider;
        Provider<WidgetPanelViewFactory> widgetPanelViewFactoryProvider;
        Provider<WidgetPanelViewModel> widgetPanelViewModelProvider;
        Provider<WidgetRepositoryImpl> widgetRepositoryImplProvider;
        Provider<WidgetTrimmer> widgetTrimmerProvider;
        Provider<ZOrderItemCount> zOrderItemCountProvider;
        Provider<ZOrderPanelButtonViewModel> zOrderPanelButtonViewModelProvider;
        Provider<ZOrderPanelFactory> zOrderPanelFactoryProvider;

        public DressRoomContentComponentImpl(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // The initialize methods must run in this order. Each factory copies the provider
            // fields it is given when it is constructed, so a field read before the step that
            // assigns it would be captured as null, and that binding would fail on its first
            // get().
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
            // DoubleCheck memoizes the binding, so the whole component shares one
            // ClientRequesterHolder.
            provideClientRequesterHolderProvider = DoubleCheck.provider(BriraLiaCommonModule_Companion_ProvideClientRequesterHolderFactory.create());
            // InstanceFactory always returns the exact object passed to create(). It adds no copy
            // and no scoping.
            lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
            briraLiaContextProvider = InstanceFactory.create(briraLiaContext);
            callerVersionHolderProvider = DoubleCheck.provider(SharedInstanceFactories.callerVersionHolder);
            environmentDaoProvider = DoubleCheck.provider(SharedInstanceFactories.environmentDao);
            staticFeatureDaoProvider = DoubleCheck.provider(SharedInstanceFactories.staticFeatureDao);
            // This provider is unscoped: each get() builds a new repository. It is only read
            // through the scoped provider on the next line.
            environmentRepositoryImplProvider = new TripleDependencyFactory(environmentDaoProvider, staticFeatureDaoProvider,
                    lifecycleOwnerProvider, 2);
            // The raw cast exposes the Impl factory under the EnvironmentRepository interface.
            // DoubleCheck makes it a single instance per component, and every consumer below goes
            // through this provider rather than environmentRepositoryImplProvider. Reading the
            // Impl provider directly would build a separate, unshared repository.
            provideEnvironmentRepositoryProvider = DoubleCheck.provider((Provider) environmentRepositoryImplProvider);
            // RepositoryQueryFactory is unscoped: each get() creates a new query object over the
            // shared environment repository.
            isLockScreenStateProvider = new RepositoryQueryFactory(provideEnvironmentRepositoryProvider, 20);
            // This is scoped, so the configuration view model is created once and shared by the
            // floating button controller and the editor state.
            configurationViewModelProvider = DoubleCheck.provider(new WrappingFactory(isLockScreenStateProvider, 0));
            getDisplayStateProvider = new RepositoryQueryFactory(provideEnvironmentRepositoryProvider, 1);
            deviceTypeRepositoryImplProvider = new SingleDependencyFactory(staticFeatureDaoProvider, 14);
            provideDeviceTypeRepositoryProvider = DoubleCheck.provider(deviceTypeRepositoryImplProvider);
            getDeviceTypeProvider = new RepositoryQueryFactory(provideDeviceTypeRepositoryProvider, 0);
            getRootSizeProvider = new RepositoryQueryFactory(provideEnvironmentRepositoryProvider, 8);
            floatingButtonResourcesProvider = new SingleDependencyFactory(briraLiaContextProvider, 22);
            nowBarPositionRepositoryImplProvider = new SingleSourceFactory(briraLiaContextProvider, 14);
            getNowBarPositionProvider = new WrappingFactory(nowBarPositionRepositoryImplProvider, 2);
            floatingLayoutViewModelProvider = DoubleCheck.provider(new FiveDependencyFactory(getDisplayStateProvider,
                    getDeviceTypeProvider, getRootSizeProvider, floatingButtonResourcesProvider,
                    getNowBarPositionProvider, 2));
            processProvider = InstanceFactory.create(process);
            processContextProvider = InstanceFactory.create(processContext);
            // The helper is scoped, so the converter, the item store and the remote repositories
            // all share one helper bound to the process context and lifecycle owner.
            provideHelperProvider = DoubleCheck.provider(DataSdkSupportModule_Companion_ProvideHelperFactory.create(processContextProvider,
                    lifecycleOwnerProvider));
            // The converter is unscoped and rebuilt on every get(), but each instance wraps the
            // single scoped helper.
            provideConverterProvider = DataSdkSupportModule_Companion_ProvideConverterFactory.create(provideHelperProvider);
            aodFullscreenRepositoryImplProvider = new SingleDependencyFactory(staticFeatureDaoProvider, 1);
            provideAodFullScreenRepositoryProvider = DoubleCheck.provider((Provider) aodFullscreenRepositoryImplProvider);
        }

        private void initialize2(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            isAvailableItemStateProvider = new PairDependencyFactory(provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 19);
            getBrightnessProvider = new SingleDependencyFactory(provideEnvironmentRepositoryProvider, 28);
            isAodStateProvider = new RepositoryQueryFactory(provideEnvironmentRepositoryProvider, 16);
            // The inflater is scoped. Nearly every content and panel factory below receives this
            // one instance.
            lockItemViewInflaterProvider = DoubleCheck.provider(new EightDependencyFactory(briraLiaContextProvider,
                    processProvider, lifecycleOwnerProvider, provideConverterProvider, getRootSizeProvider,
                    isAvailableItemStateProvider, getBrightnessProvider, isAodStateProvider, 1));
            lockScreenDataSerializerProvider = DoubleCheck.provider(SerializerFactories.lockScreenDataSerializer);
            // The item policy is scoped, and the same instance is shared by the cache repository,
            // the widget repository, the remote DAO and the remote item repository.
            itemPolicyProvider = DoubleCheck.provider(new SingleSourceFactory(staticFeatureDaoProvider, 0));
            itemCacheRepositoryV3ImplProvider = new QuadDependencyFactory(lifecycleOwnerProvider,
                    lockScreenDataSerializerProvider, itemPolicyProvider, environmentDaoProvider, 5);
            // The raw cast exposes the V3 Impl under its interface. This single cache repository
            // is the one that trimmers, z-order use cases, add-item use cases and updateItem all
            // read and write.
            provideItemCacheRepositoryV3Provider = DoubleCheck.provider((Provider) itemCacheRepositoryV3ImplProvider);
            getZOrderItemsProvider = new PairDependencyFactory(provideEnvironmentRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 17);
            stickerTrimmerProvider = new DualSourceFactory(provideConverterProvider, staticFeatureDaoProvider, 1);
            widgetTrimmerProvider = new SingleArgumentFactory(provideConverterProvider, 1);
            textViewTrimmerProvider = new DualSourceFactory(provideConverterProvider, staticFeatureDaoProvider, 2);
            notificationTrimmerProvider = new SingleSourceFactory(provideConverterProvider, 12);
            punchHoleRepositoryImplProvider = new SingleSourceFactory(staticFeatureDaoProvider, 23);
            providePunchHoleRepositoryProvider = DoubleCheck.provider((Provider) punchHoleRepositoryImplProvider);
            getPunchHoleRectProvider = new PairDependencyFactory(provideEnvironmentRepositoryProvider,
                    providePunchHoleRepositoryProvider, 15);
            secureRepositoryImplProvider = new PairDependencyFactory(briraLiaContextProvider, lifecycleOwnerProvider, 29);
            // The casts select the matching constructor overload.
            punchHoleTrimmerProvider = new TwoDependencyFactory((Object) getPunchHoleRectProvider,
                    (Provider) secureRepositoryImplProvider, 8);
            singleItemPositionTrimmerProvider = new SingleInputFactory(provideConverterProvider, 12);
            customShortcutTrimmerProvider = new SingleDependencyFactory(provideConverterProvider, 13);
            helpTextTrimmerProvider = new TripleDependencyFactory(provideConverterProvider,
                    provideDeviceTypeRepositoryProvider, nowBarPositionRepositoryImplProvider, 6);
            lockIconTrimmerProvider = new PairDependencyFactory(processProvider, secureRepositoryImplProvider, 22);
            // The order of the trimmer arguments follows this factory's parameter order, and the
            // trailing 0 picks the binding. Reordering the arguments silently passes the wrong
            // trimmer.
            itemTrimmerRepositoryImplProvider = new NineDependencyFactory(stickerTrimmerProvider, widgetTrimmerProvider,
                    textViewTrimmerProvider, notificationTrimmerProvider, punchHoleTrimmerProvider,
                    singleItemPositionTrimmerProvider, customShortcutTrimmerProvider, helpTextTrimmerProvider,
                    lockIconTrimmerProvider, 0);
            // Scoping means all nine trimmers are created once, on the first get(). Later trimmer
            // lookups reuse that set.
            provideItemTrimmerRepositoryProvider = DoubleCheck.provider(itemTrimmerRepositoryImplProvider);
            getTrimmedItemCacheFlowProvider = new TripleDependencyFactory(provideItemCacheRepositoryV3Provider,
                    provideItemTrimmerRepositoryProvider, provideEnvironmentRepositoryProvider, 5);
        }

        private void initialize3(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            uriFileRepositoryImplProvider = new DualSourceFactory(processContextProvider, briraLiaContextProvider, 5);
            requestUriPermissionProvider = new SingleInputFactory(uriFileRepositoryImplProvider, 1);
            stickerContentFactoryProvider = new TripleDependencyFactory(lockItemViewInflaterProvider,
                    requestUriPermissionProvider, getBrightnessProvider, 12);
            // The system service providers are scoped per component and derived from
            // briraLiaContext, not processContext.
            provideAppWidgetManagerProvider = DoubleCheck.provider(new SingleDependencyFactory(briraLiaContextProvider, 6));
            providePowerManagerProvider = DoubleCheck.provider(new SingleDependencyFactory(briraLiaContextProvider, 9));
            provideKeyguardManagerProvider = DoubleCheck.provider(new SingleDependencyFactory(briraLiaContextProvider, 7));
            provideAppWidgetDataProvider = new QuadDependencyFactory(briraLiaContextProvider,
                    provideAppWidgetManagerProvider, providePowerManagerProvider, provideKeyguardManagerProvider, 11);
            providePackageManagerProvider = DoubleCheck.provider(new SingleDependencyFactory(briraLiaContextProvider, 8));
            appWidgetSupplierProvider = new PairDependencyFactory(provideAppWidgetManagerProvider,
                    providePackageManagerProvider, 1);
            tileConfigurationStoreProvider = new WrappingFactory(appWidgetSupplierProvider, 10);
            tilesDataControllerImplProvider = new DualSourceFactory(provideAppWidgetDataProvider,
                    tileConfigurationStoreProvider, 3);
            // The tile facade and the tile repository are scoped. Setup, release, widget listening
            // and widget panels all operate on the same tile repository.
            providesTileFacadeProvider = DoubleCheck.provider(new WrappingFactory(tilesDataControllerImplProvider, 6));
            providesTileRepositoryImplProvider = DoubleCheck.provider(new SingleSourceFactory(providesTileFacadeProvider, 3));
            updateEnabledTileContentProvider = new SingleInputFactory(providesTileRepositoryImplProvider, 24);
            isTileInitializedProvider = new RepositoryQueryFactory(providesTileRepositoryImplProvider, 26);
            updateAppWidgetOptionsProvider = new SingleInputFactory(providesTileRepositoryImplProvider, 23);
            widgetContentFactoryProvider = new SevenDependencyFactory(lockItemViewInflaterProvider,
                    providesTileRepositoryImplProvider, updateEnabledTileContentProvider, isTileInitializedProvider,
                    updateAppWidgetOptionsProvider, provideConverterProvider, getBrightnessProvider, 4);
            getColorValueProvider = new SingleDependencyFactory(provideEnvironmentRepositoryProvider, 29);
            fontRepositoryImplProvider = new SingleDependencyFactory(briraLiaContextProvider, 23);
            getFontProvider = new RepositoryQueryFactory(fontRepositoryImplProvider, 3);
            // Unlike its neighbours, this factory takes no trailing selector argument.
            textItemFactoryProvider = new EightDependencyFactory(briraLiaContextProvider, lockItemViewInflaterProvider,
                    getColorValueProvider, getBrightnessProvider, isAodStateProvider, getFontProvider,
                    provideConverterProvider, processProvider);
            updateItemsZOrderProvider = new SingleInputFactory(provideItemCacheRepositoryV3Provider, 26);
            customShortcutResourceManagerProvider = new SingleDependencyFactory(briraLiaContextProvider, 12);
            keyguardRepositoryImplProvider = new SingleSourceFactory(processContextProvider, 1);
            requestExecuteShortcutProvider = new SingleSourceFactory(keyguardRepositoryImplProvider, 29);
        }

        private void initialize4(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            requestExecuteTaskShortcutProvider = new WrappingFactory(StaticInstanceFactories.taskShortcutFactory, 9);
            powerManagerRepositoryImplProvider = new SingleSourceFactory(briraLiaContextProvider, 21);
            updateUserActivityEventTouchProvider = new WrappingFactory(powerManagerRepositoryImplProvider, 13);
            getRunningNoUnlockNeededServicesProvider = new NoDependencyFactory(11);
            customShortcutViewModelV3Provider = new CustomShortcutViewModelV3Factory(getRootSizeProvider,
                    customShortcutResourceManagerProvider, requestExecuteShortcutProvider,
                    requestExecuteTaskShortcutProvider, updateUserActivityEventTouchProvider, provideConverterProvider,
                    getColorValueProvider, getRunningNoUnlockNeededServicesProvider, processProvider,
                    getDisplayStateProvider, getDeviceTypeProvider);
            customShortcutFactoryProvider = new TwoDependencyFactory(lockItemViewInflaterProvider,
                    customShortcutViewModelV3Provider, 1);
            zOrderPanelFactoryProvider = new EightDependencyFactory(lockItemViewInflaterProvider, getZOrderItemsProvider,
                    getTrimmedItemCacheFlowProvider, stickerContentFactoryProvider, widgetContentFactoryProvider,
                    textItemFactoryProvider, updateItemsZOrderProvider, customShortcutFactoryProvider, 4);
            pluginDialogManagerProvider = DoubleCheck.provider(new SingleSourceFactory(processContextProvider, 20));
            // The widget panel view model is scoped and is shared by every panel view created from
            // the unscoped factory on the next line.
            widgetPanelViewModelProvider = DoubleCheck.provider(RepositoryInstanceFactories.widgetPanelViewModel);
            widgetPanelViewFactoryProvider = new DualSourceFactory(lifecycleOwnerProvider, widgetPanelViewModelProvider, 6);
            getAvailableTilesProvider = new SingleDependencyFactory(providesTileRepositoryImplProvider, 27);
            widgetPanelManagerProvider = new TwoDependencyFactory(getAvailableTilesProvider,
                    providesTileRepositoryImplProvider, 14);
            resourceDaoProvider = DoubleCheck.provider(new SingleInputFactory(briraLiaContextProvider, 2));
            widgetRepositoryImplProvider = new DualSourceFactory(resourceDaoProvider, itemPolicyProvider, 7);
            addNewWidgetItemProvider = new FiveDependencyFactory(widgetRepositoryImplProvider,
                    provideItemCacheRepositoryV3Provider, provideEnvironmentRepositoryProvider,
                    provideItemTrimmerRepositoryProvider, providesTileRepositoryImplProvider, 0);
            // providerModule is handed in as a dependency here, so the serializer is built from
            // that module instance. Scoping keeps it to one serializer per component.
            provideLegacyDBSupportSerializerProvider = DoubleCheck.provider(new TwoDependencyFactory(providerModule,
                    staticFeatureDaoProvider, 4));
            lockItemRemoteDaoProvider = new PairDependencyFactory(briraLiaContextProvider, itemPolicyProvider, 23);
            internalItemRepositoryImplProvider = new InternalItemRepositoryFactory(provideLegacyDBSupportSerializerProvider,
                    lockItemRemoteDaoProvider);
            // There is a single internal item repository per component. Max index, max z-order,
            // external images and widget host id changes all share it.
            provideInternalItemRepositoryProvider = DoubleCheck.provider((Provider) internalItemRepositoryImplProvider);
            getMaxItemIndexProvider = new TripleDependencyFactory(provideEnvironmentRepositoryProvider,
                    provideInternalItemRepositoryProvider, provideItemCacheRepositoryV3Provider, 4);
            provideItemZOrderRepositoryProvider = DoubleCheck.provider(SharedInstanceFactories.itemZOrderRepository);
            getMaxZOrderProvider = new QuadDependencyFactory(provideEnvironmentRepositoryProvider,
                    provideInternalItemRepositoryProvider, provideItemCacheRepositoryV3Provider,
                    provideItemZOrderRepositoryProvider, 3);
            isAvailableAppendItemProvider = new PairDependencyFactory(provideEnvironmentRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 18);
            // The adapter is scoped, so the dialog content inflater that receives it reuses one
            // adapter across dialogs.
            widgetPanelListAdapterProvider = DoubleCheck.provider(new NineDependencyFactory(widgetPanelViewFactoryProvider,
                    widgetPanelManagerProvider, providesTileRepositoryImplProvider, addNewWidgetItemProvider,
                    getMaxItemIndexProvider, getMaxZOrderProvider, isAvailableAppendItemProvider,
                    pluginDialogManagerProvider, provideClientRequesterHolderProvider, 1));
            pluginDialogContentInflaterProvider = new TripleDependencyFactory(lockItemViewInflaterProvider,
                    getRootSizeProvider, widgetPanelListAdapterProvider, 10);
        }

        private void initialize5(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            isSupportAodFullScreenStateProvider = new PairDependencyFactory(provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 21);
            stickerRepositoryImplProvider = new SingleInputFactory(resourceDaoProvider, 15);
            addNewStickerItemProvider = new FourSourceFactory(stickerRepositoryImplProvider,
                    provideItemCacheRepositoryV3Provider, provideEnvironmentRepositoryProvider,
                    provideItemTrimmerRepositoryProvider, 0);
            // There is one coroutine scope per component, built from the process. The service, the
            // widget config and the cache manager all receive this same scope.
            provideScopeProvider = DoubleCheck.provider(BriraLiaCommonModule_Companion_ProvideScopeFactory.create(processProvider));
            dressRoomActivityRepositoryImplProvider = new PairDependencyFactory(provideClientRequesterHolderProvider,
                    provideScopeProvider, 6);
            packageRepositoryImplProvider = new SingleSourceFactory(briraLiaContextProvider, 16);
            requestThemeParkContentsProvider = new TwoDependencyFactory((Object) dressRoomActivityRepositoryImplProvider,
                    (Provider) packageRepositoryImplProvider, 9);
            fileManageRepositoryImplProvider = new SingleDependencyFactory(briraLiaContextProvider, 18);
            provideLockIconImageRepositoryProvider = DoubleCheck.provider(RepositoryInstanceFactories.lockIconImageRepository);
            provideStickerImageRepositoryProvider = DoubleCheck.provider(RepositoryInstanceFactories.stickerImageRepository);
            putExternalImageProvider = new SixDependencyFactory(fileManageRepositoryImplProvider,
                    uriFileRepositoryImplProvider, provideLockIconImageRepositoryProvider,
                    provideStickerImageRepositoryProvider, provideInternalItemRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 2);
            themeParkActivityLauncherProvider = new FiveDependencyFactory(briraLiaContextProvider,
                    requestThemeParkContentsProvider, pluginDialogManagerProvider, pluginDialogContentInflaterProvider,
                    putExternalImageProvider, 6);
            attachStickerButtonViewModelProvider = new SevenDependencyFactory(getDisplayStateProvider,
                    isAvailableAppendItemProvider, isSupportAodFullScreenStateProvider, getMaxItemIndexProvider,
                    getMaxZOrderProvider, addNewStickerItemProvider, themeParkActivityLauncherProvider);
            addNewTextViewItemProvider = new QuadDependencyFactory(provideItemCacheRepositoryV3Provider,
                    provideEnvironmentRepositoryProvider, provideItemTrimmerRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 0);
            attachTextViewButtonViewModelProvider = new SevenDependencyFactory(getDisplayStateProvider,
                    isAvailableAppendItemProvider, isSupportAodFullScreenStateProvider, getMaxItemIndexProvider,
                    getMaxZOrderProvider, addNewTextViewItemProvider, briraLiaContextProvider);
            attachWidgetButtonViewModelProvider = new TripleDependencyFactory(getDisplayStateProvider,
                    isAvailableAppendItemProvider, isSupportAodFullScreenStateProvider, 0);
            customShortcutPanelButtonViewModelProvider = new SingleDependencyFactory(getDisplayStateProvider, 10);
            disableCachedItemsProvider = new SingleDependencyFactory(provideItemCacheRepositoryV3Provider, 15);
            // The overlay view model is scoped and is shared by the floating button controller,
            // the overlay factory and the editor state.
            editorOverlayViewModelProvider = DoubleCheck.provider(new PairDependencyFactory(disableCachedItemsProvider,
                    provideClientRequesterHolderProvider, 8));
            isSupportAODProvider = new RepositoryQueryFactory(provideDeviceTypeRepositoryProvider, 23);
            aodSwitchButtonViewModelProvider = new ThreeSourceFactory(getDisplayStateProvider,
                    provideClientRequesterHolderProvider, isSupportAODProvider, 0);
            helpTextVisibilityPanelButtonViewModelProvider = new RepositoryQueryFactory(getDisplayStateProvider, 15);
            isSecureProvider = new RepositoryQueryFactory(secureRepositoryImplProvider, 22);
            lockIconVisibilityPanelButtonViewModelProvider = new TwoDependencyFactory(getDisplayStateProvider,
                    isSecureProvider, 6);
            screenTimeoutPanelButtonViewModelProvider = new SingleInputFactory(getDisplayStateProvider, 4);
        }

        private void initialize6(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // The three settings DAOs are scoped. platformSettings and the system setting
            // repository both receive the same DAO instances.
            systemSettingsDaoProvider = DoubleCheck.provider(new SingleInputFactory(briraLiaContextProvider, 17));
            secureSettingsDaoProvider = DoubleCheck.provider(new SingleInputFactory(briraLiaContextProvider, 6));
            globalSettingsDaoProvider = DoubleCheck.provider(new RepositoryQueryFactory(briraLiaContextProvider, 13));
            platformSettingsProvider = DoubleCheck.provider(new TripleDependencyFactory(globalSettingsDaoProvider,
                    secureSettingsDaoProvider, systemSettingsDaoProvider, 9));
            systemSettingRepositoryImplProvider = new QuadDependencyFactory(systemSettingsDaoProvider,
                    secureSettingsDaoProvider, globalSettingsDaoProvider, platformSettingsProvider, 10);
            provideSystemSettingRepositoryProvider = DoubleCheck.provider((Provider) systemSettingRepositoryImplProvider);
            getScreenTimeoutProvider = new RepositoryQueryFactory(provideSystemSettingRepositoryProvider, 9);
            // factoryHolder is passed as a dependency here; the DAO built from it is scoped and
            // shared by the preference, brightness and unlock animation repositories.
            provideBriraLiaSimpleProviderDaoProvider = DoubleCheck.provider(new TwoDependencyFactory(factoryHolder,
                    briraLiaContextProvider, 10));
            briraLiaPreferenceRepositoryImplProvider = new SingleSourceFactory(provideBriraLiaSimpleProviderDaoProvider, 9);
            provideBriraLiaPreferenceRepositoryProvider = DoubleCheck.provider((Provider) briraLiaPreferenceRepositoryImplProvider);
            getLockScreenTimeoutProvider = new RepositoryQueryFactory(provideBriraLiaPreferenceRepositoryProvider, 6);
            isSupportFullCustomLockScreenOffTimeProvider = new RepositoryQueryFactory(provideBriraLiaPreferenceRepositoryProvider, 25);
            // The screen timeout view model is scoped, so the menu panel and the cache manager act
            // on the same timeout state.
            screenTimeoutViewModelProvider = DoubleCheck.provider(new ThreeSourceFactory(getScreenTimeoutProvider,
                    getLockScreenTimeoutProvider, isSupportFullCustomLockScreenOffTimeProvider, 5));
            screenTimeoutMenuPanelFactoryProvider = new PairDependencyFactory(lockItemViewInflaterProvider,
                    screenTimeoutViewModelProvider, 28);
            aodSettingRepositoryImplProvider = new SingleDependencyFactory(briraLiaContextProvider, 3);
            versionRepositoryImplProvider = new SingleInputFactory(staticFeatureDaoProvider, 28);
            provideVersionRepositoryProvider = DoubleCheck.provider(versionRepositoryImplProvider);
            isSupportAodCustomBrightnessProvider = new QuadDependencyFactory(aodSettingRepositoryImplProvider,
                    provideVersionRepositoryProvider, provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, 4);
            aodBrightnessPanelButtonViewModelProvider = new TwoDependencyFactory(getDisplayStateProvider,
                    isSupportAodCustomBrightnessProvider, 0);
            briraLiaBrightnessRepositoryImplProvider = new SingleSourceFactory(provideBriraLiaSimpleProviderDaoProvider, 7);
            provideBriraLiaBrightnessRepositoryProvider = DoubleCheck.provider(briraLiaBrightnessRepositoryImplProvider);
            readSystemStateRepositoryImplProvider = new SingleSourceFactory(briraLiaContextProvider, 25);
            provideReadSystemStateRepositoryProvider = DoubleCheck.provider((Provider) readSystemStateRepositoryImplProvider);
            getAodBrightnessKeysProvider = new PairDependencyFactory(provideDeviceTypeRepositoryProvider,
                    provideReadSystemStateRepositoryProvider, 12);
            getAODBrightnessStateProvider = new SixDependencyFactory(provideBriraLiaBrightnessRepositoryProvider,
                    getAodBrightnessKeysProvider, aodSettingRepositoryImplProvider, provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, provideVersionRepositoryProvider, 0);
        }

        private void initialize7(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            setAODBrightnessStateProvider = new SingleInputFactory(provideBriraLiaBrightnessRepositoryProvider, 7);
            // The brightness view model is scoped; each menu panel built from the unscoped factory
            // below reuses it.
            aodBrightnessViewModelProvider = DoubleCheck.provider(new FourSourceFactory(getAODBrightnessStateProvider,
                    setAODBrightnessStateProvider, isSupportAodCustomBrightnessProvider,
                    isSupportAodFullScreenStateProvider, 1));
            aodBrightnessMenuPanelFactoryProvider = new PairDependencyFactory(lockItemViewInflaterProvider,
                    aodBrightnessViewModelProvider, 0);
            getCachedIdListProvider = new PairDependencyFactory(provideEnvironmentRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 13);
            zOrderItemCountProvider = new DualSourceFactory(provideItemZOrderRepositoryProvider,
                    provideItemCacheRepositoryV3Provider, 8);
            zOrderPanelButtonViewModelProvider = new TwoDependencyFactory(getCachedIdListProvider, zOrderItemCountProvider, 15);
            isUnlockStarSupportProvider = new RepositoryQueryFactory(provideVersionRepositoryProvider, 27);
            getScreenTransitionEffectProvider = new RepositoryQueryFactory(provideSystemSettingRepositoryProvider, 10);
            unlockAnimationButtonViewModelProvider = new ThreeSourceFactory(getDisplayStateProvider,
                    isUnlockStarSupportProvider, getScreenTransitionEffectProvider, 8);
            // updateItem is unscoped. Every attribute view model gets its own use case, but all of
            // them write through the shared cache repository.
            updateItemProvider = new SingleInputFactory(provideItemCacheRepositoryV3Provider, 25);
            transparencyViewModelProvider = new WrappingFactory(updateItemProvider, 11);
            transparencyPanelFactoryProvider = new TwoDependencyFactory(lockItemViewInflaterProvider,
                    transparencyViewModelProvider, 12);
            getExternalImageProvider = new TripleDependencyFactory(provideLockIconImageRepositoryProvider,
                    provideStickerImageRepositoryProvider, uriFileRepositoryImplProvider, 3);
            stickerAttributeViewModelV3Provider = new TripleDependencyFactory(getExternalImageProvider,
                    themeParkActivityLauncherProvider, updateItemProvider, 11);
            stickerThumbnailViewModelProvider = new SingleInputFactory(updateItemProvider, 16);
            stickerAttributePanelFactoryProvider = new ThreeSourceFactory(lockItemViewInflaterProvider,
                    stickerAttributeViewModelV3Provider, stickerThumbnailViewModelProvider, 7);
            customShortcutPositionAttributeViewModelProvider = new SingleDependencyFactory(updateItemProvider, 11);
            customShortcutPositionAttributeFactoryProvider = new TwoDependencyFactory(lockItemViewInflaterProvider,
                    customShortcutPositionAttributeViewModelProvider, 3);
            shortcutInfoRepositoryImplProvider = new SingleInputFactory(briraLiaContextProvider, 11);
            startAppShortcutListActivityProvider = new TwoDependencyFactory(shortcutInfoRepositoryImplProvider,
                    dressRoomActivityRepositoryImplProvider, 11);
            customShortcutListAttributeViewModelProvider = new SixSourceFactory(getRootSizeProvider, getColorValueProvider,
                    customShortcutResourceManagerProvider, provideConverterProvider,
                    startAppShortcutListActivityProvider, updateItemProvider);
            customShortcutListAttributeFactoryProvider = new TwoDependencyFactory(lockItemViewInflaterProvider,
                    customShortcutListAttributeViewModelProvider, 2);
            notificationTypeAttributeViewModelProvider = new SingleSourceFactory(updateItemProvider, 13);
            notificationTypeAttributeFactoryProvider = new TwoDependencyFactory(lockItemViewInflaterProvider,
                    notificationTypeAttributeViewModelProvider, 7);
            sharedPreferencesDaoProvider = new SingleInputFactory(briraLiaContextProvider, 10);
        }

        private void initialize8(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // The read and write providers for recent colours both wrap the same unscoped
            // repository provider. Each get() therefore builds a separate repository over the
            // shared preferences DAO.
            recentColorRepositoryImplProvider = new SingleSourceFactory(sharedPreferencesDaoProvider, 26);
            getRecentColorProvider = new RecentColorFactory(recentColorRepositoryImplProvider, 1);
            addRecentColorProvider = new RecentColorFactory(recentColorRepositoryImplProvider, 0);
            colorAttributeResourcesProvider = new SingleDependencyFactory(briraLiaContextProvider, 5);
            colorAttributeFactoryProvider = new SixSourceFactory(lockItemViewInflaterProvider, getRecentColorProvider,
                    addRecentColorProvider, colorAttributeResourcesProvider, provideClientRequesterHolderProvider,
                    updateItemProvider);
            notificationCountAttributeFactoryProvider = new PairDependencyFactory(lockItemViewInflaterProvider,
                    updateItemProvider, 25);
            lockIconResourcesProvider = new SingleSourceFactory(briraLiaContextProvider, 2);
            requestGalleryContentsProvider = new SingleInputFactory(dressRoomActivityRepositoryImplProvider, 0);
            lockIconThumbnailViewModelProvider = new FourSourceFactory(lockIconResourcesProvider,
                    requestGalleryContentsProvider, putExternalImageProvider, updateItemProvider);
            lockIconAttributePanelFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider,
                    getExternalImageProvider, lockIconResourcesProvider, lockIconThumbnailViewModelProvider, 5);
            dismissKeyguardProvider = new SingleDependencyFactory(keyguardRepositoryImplProvider, 16);
            widgetConfigFactoryProvider = new FiveDependencyFactory(lockItemViewInflaterProvider,
                    provideClientRequesterHolderProvider, providesTileRepositoryImplProvider, dismissKeyguardProvider,
                    provideScopeProvider, 7);
            widgetCornerRadiusViewModelProvider = new SingleArgumentFactory(updateItemProvider, 0);
            widgetCornerRadiusPanelFactoryProvider = new TwoDependencyFactory(lockItemViewInflaterProvider,
                    widgetCornerRadiusViewModelProvider, 13);
            fingerPrintResourcesProvider = new SingleDependencyFactory(briraLiaContextProvider, 20);
            fingerPrintThumbnailViewModelProvider = new SingleDependencyFactory(updateItemProvider, 21);
            isFingerPrintEffectEnabledProvider = new RepositoryQueryFactory(provideSystemSettingRepositoryProvider, 18);
            // The casts select the matching constructor overload.
            fingerPrintAttributeFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider,
                    (dagger.internal.Factory) fingerPrintResourcesProvider, (Provider) fingerPrintThumbnailViewModelProvider,
                    (Provider) isFingerPrintEffectEnabledProvider, 3);
            visibilityViewModelProvider = new SingleInputFactory(updateItemProvider, 29);
            visibilityPanelFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, visibilityViewModelProvider,
                    briraLiaContextProvider, processContextProvider, 10);
            getFontListProvider = new RepositoryQueryFactory(fontRepositoryImplProvider, 2);
            textViewAttributeViewModelProvider = new SingleInputFactory(updateItemProvider, 19);
            typefaceViewModelProvider = new SingleInputFactory(updateItemProvider, 20);
            textViewAttributePanelFactoryProvider = new SevenDependencyFactory(lockItemViewInflaterProvider,
                    briraLiaContextProvider, getFontListProvider, textViewAttributeViewModelProvider,
                    typefaceViewModelProvider, lifecycleOwnerProvider, pluginDialogManagerProvider, 3);
            // The attribute panel factory is unscoped. Each get() builds new panel factories, but
            // they share the scoped inflater and coroutine scope.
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
            floatingMenuRecyclerViewAdapterProvider = new PairDependencyFactory(briraLiaContextProvider,
                    lifecycleOwnerProvider, 11);
            // The floating button controller is scoped; lockEditorFeature() relies on this to
            // return the same controller on every call.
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
            dressRoomWidgetHostRepositoryProvider = new SingleDependencyFactory(briraLiaContextProvider, 17);
            lockScreenRemoteEnvRepositoryImplProvider = new SingleSourceFactory(provideHelperProvider, 5);
            updateDisplayProvider = new QuadDependencyFactory(provideEnvironmentRepositoryProvider,
                    lockScreenRemoteEnvRepositoryImplProvider, provideReadSystemStateRepositoryProvider,
                    provideDeviceTypeRepositoryProvider, 12);
            updateProfileProvider = new RemoteEnvUpdateFactory(provideEnvironmentRepositoryProvider,
                    lockScreenRemoteEnvRepositoryImplProvider, 0);
            updateRootSizeProvider = new RemoteEnvUpdateFactory(provideEnvironmentRepositoryProvider,
                    lockScreenRemoteEnvRepositoryImplProvider, 1);
            updateAdaptiveColorsProvider = new SingleInputFactory(provideEnvironmentRepositoryProvider, 22);
            // The casts select the matching constructor overload.
            lockScreenConfigurationImplProvider = new FourSourceFactory((dagger.internal.Factory) updateDisplayProvider,
                    (Provider) updateProfileProvider, (Provider) updateRootSizeProvider,
                    (Provider) updateAdaptiveColorsProvider, 7);
            provideItemStoreProvider = DataSdkSupportModule_Companion_ProvideItemStoreFactory.create(provideHelperProvider);
            lockScreenRemoteItemRepositoryImplProvider = new TripleDependencyFactory(provideHelperProvider,
                    provideItemStoreProvider, itemPolicyProvider, 8);
            // The remote item repository is scoped and is the one used when cache items are
            // applied.
            provideItemRepositoryProvider = DoubleCheck.provider((Provider) lockScreenRemoteItemRepositoryImplProvider);
            itemChangesSystemSettingRepositoryImplProvider = new RepositoryQueryFactory(platformSettingsProvider, 28);
            applyCacheItemsProvider = new SevenDependencyFactory(provideItemCacheRepositoryV3Provider,
                    provideInternalItemRepositoryProvider, provideEnvironmentRepositoryProvider,
                    provideItemRepositoryProvider, itemChangesSystemSettingRepositoryImplProvider,
                    providesTileRepositoryImplProvider, dressRoomWidgetHostRepositoryProvider);
            saveAodBrightnessSettingsProvider = new SixDependencyFactory(provideBriraLiaBrightnessRepositoryProvider,
                    getAodBrightnessKeysProvider, aodSettingRepositoryImplProvider, provideEnvironmentRepositoryProvider,
                    provideAodFullScreenRepositoryProvider, provideVersionRepositoryProvider, 3);
            provideItemTypeDependencyRepositoryProvider = DoubleCheck.provider(SerializerFactories.itemTypeDependencyRepository);
            makeTrimmedItemCacheFlowProvider = new QuadDependencyFactory(provideItemCacheRepositoryV3Provider,
                    provideItemTrimmerRepositoryProvider, provideEnvironmentRepositoryProvider,
                    provideItemTypeDependencyRepositoryProvider, 7);
            observeRemovedCachedItemsProvider = new SingleSourceFactory(provideItemCacheRepositoryV3Provider, 15);
            setLockScreenTimeoutProvider = new SingleInputFactory(provideBriraLiaPreferenceRepositoryProvider, 9);
            previewThumbnailImageProvider = new PairDependencyFactory(uriFileRepositoryImplProvider,
                    fileManageRepositoryImplProvider, 27);
            unlockAnimationRepositoryImplProvider = new SingleInputFactory(provideBriraLiaSimpleProviderDaoProvider, 21);
            provideUnlockAnimationRepositoryProvider = DoubleCheck.provider((Provider) unlockAnimationRepositoryImplProvider);
            saveUnlockAnimationCacheToRealDataProvider = new SingleInputFactory(provideUnlockAnimationRepositoryProvider, 3);
            setInitUnlockAnimationCacheProvider = new SingleInputFactory(provideUnlockAnimationRepositoryProvider, 8);
            // The cache manager is scoped to this component. It captures many unscoped use-case
            // providers, which build fresh use cases whenever it calls get().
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
            editorOverlayFactoryProvider = new PairDependencyFactory(lockItemViewInflaterProvider,
                    editorOverlayViewModelProvider, 7);
            getAODShowWallpaperStateProvider = new SingleDependencyFactory(provideSystemSettingRepositoryProvider, 24);
            // The underlay view model is scoped and shared by every underlay built from the
            // factory below. This ThreeSourceFactory takes no selector argument.
            editorUnderlayViewModelProvider = DoubleCheck.provider(new ThreeSourceFactory(getDisplayStateProvider,
                    getAODShowWallpaperStateProvider, isSupportAodFullScreenStateProvider));
            editorUnderlayFactoryProvider = new PairDependencyFactory(lockItemViewInflaterProvider,
                    editorUnderlayViewModelProvider, 9);
            dimLayerViewModelProvider = new PairDependencyFactory(getAODBrightnessStateProvider, getDisplayStateProvider, 5);
            dimLayerFactoryProvider = new TwoDependencyFactory(lockItemViewInflaterProvider, dimLayerViewModelProvider, 5);
            isSupportCustomFingerPrintProvider = new RepositoryQueryFactory(provideSystemSettingRepositoryProvider, 24);
            isFingerPrintOptionEnabledProvider = new RepositoryQueryFactory(secureRepositoryImplProvider, 19);
            fingerPrintContentFactoryProvider = new EightDependencyFactory(lockItemViewInflaterProvider,
                    getColorValueProvider, isSupportCustomFingerPrintProvider, isFingerPrintEffectEnabledProvider,
                    provideConverterProvider, fingerPrintResourcesProvider, isFingerPrintOptionEnabledProvider,
                    processProvider);
            isFileFromBriraLiaFileProvider = new RepositoryQueryFactory(uriFileRepositoryImplProvider, 17);
            lockIconContentFactoryProvider = new SixDependencyFactory(lockItemViewInflaterProvider, getColorValueProvider,
                    provideConverterProvider, isFileFromBriraLiaFileProvider, requestUriPermissionProvider,
                    lockIconResourcesProvider, 1);
            punchHoleResourcesProvider = new SingleSourceFactory(briraLiaContextProvider, 24);
            punchHoleContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, getColorValueProvider,
                    punchHoleResourcesProvider, provideConverterProvider, 9);
            clockViewLoaderProvider = new SingleDependencyFactory(briraLiaContextProvider, 4);
            getOrientationStateProvider = new RepositoryQueryFactory(provideEnvironmentRepositoryProvider, 7);
            clockContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, clockViewLoaderProvider,
                    isAodStateProvider, getOrientationStateProvider, 2);
            customShortcutMenuPanelFactoryProvider = new TripleDependencyFactory(lockItemViewInflaterProvider,
                    getTrimmedItemCacheFlowProvider, customShortcutListAttributeViewModelProvider, 1);
            statusBarContentFactoryProvider = new SingleInputFactory(lockItemViewInflaterProvider, 14);
            notificationResourcesProvider = new SingleSourceFactory(briraLiaContextProvider, 11);
            getNotificationCardVariantTypeProvider = new PairDependencyFactory(provideEnvironmentRepositoryProvider,
                    provideDeviceTypeRepositoryProvider, 14);
            notificationContentFactoryProvider = new FiveDependencyFactory(lockItemViewInflaterProvider,
                    getColorValueProvider, notificationResourcesProvider, provideConverterProvider,
                    getNotificationCardVariantTypeProvider);
            helpTextResourcesProvider = new RepositoryQueryFactory(briraLiaContextProvider, 14);
            helpTextContentFactoryProvider = new FourSourceFactory(lockItemViewInflaterProvider, getColorValueProvider,
                    helpTextResourcesProvider, provideConverterProvider, 4);
            // The content view factory is unscoped, so the service receives a new one on each
            // get(). It shares the scoped inflater and overlay and underlay view models.
            lockScreenContentViewFactoryImplProvider = new LockScreenContentViewFactoryImplFactory(
                    lockItemViewInflaterProvider, editorOverlayFactoryProvider, editorUnderlayFactoryProvider,
                    dimLayerFactoryProvider, attributePanelFactoryProvider, fingerPrintContentFactoryProvider,
                    lockIconContentFactoryProvider, punchHoleContentFactoryProvider, clockContentFactoryProvider,
                    widgetContentFactoryProvider, customShortcutMenuPanelFactoryProvider, stickerContentFactoryProvider,
                    statusBarContentFactoryProvider, customShortcutFactoryProvider, notificationContentFactoryProvider,
                    helpTextContentFactoryProvider, textItemFactoryProvider);
            updateLockScreenStateProvider = new SingleInputFactory(provideEnvironmentRepositoryProvider, 27);
        }

        private void initialize11(
                ProviderModule providerModule, FactoryHolder factoryHolder, Context processContext, Context briraLiaContext, LifecycleOwner lifecycleOwner, ComponentProcess process
        ) {
            // The editor state shares the scoped configurationViewModel and editorOverlayViewModel
            // with the floating button controller, so both observe the same view model instances.
            lockScreenEditorStateImplProvider = DoubleCheck.provider(new QuadDependencyFactory(configurationViewModelProvider,
                    editorOverlayViewModelProvider, getTrimmedItemCacheFlowProvider, updateLockScreenStateProvider, 6));
            stateFlowMapRepositoryImplProvider = new SingleInputFactory(lifecycleOwnerProvider, 13);
            clockMovableAreaRepositoryImplProvider = new PairDependencyFactory(briraLiaContextProvider,
                    provideConverterProvider, 2);
            provideClockMovableAreaRepositoryProvider = DoubleCheck.provider(clockMovableAreaRepositoryImplProvider);
            getItemLocationAreaProvider = new QuadDependencyFactory(provideEnvironmentRepositoryProvider,
                    stateFlowMapRepositoryImplProvider, provideClockMovableAreaRepositoryProvider,
                    provideDeviceTypeRepositoryProvider, 2);
            // The policy is scoped, so the service always receives the same policy instance.
            lockScreenPolicyImplProvider = DoubleCheck.provider(new WrappingFactory(getItemLocationAreaProvider, 7));
            // The static block policy factory is memoized here per component, not process-wide.
            provideBlockPolicyRepositoryProvider = DoubleCheck.provider(StaticInstanceFactories.blockPolicyRepository);
        }

        @Override
        public void inject(LockScreenContentPluginService lockScreenContentPluginService) {
            injectLockScreenContentPluginService(lockScreenContentPluginService);
        }

        /**
         * Each call builds a new blocker; only the scoped requester inside it is shared.
         */
        public BatteryOptBlocker blockBatteryOpt() {
            return new BatteryOptBlocker(processContextProvider, briraLiaContextProvider,
                    provideClientRequesterHolderProvider
            );
        }

        /**
         * This changes host ids through the shared internal item repository and tile repository.
         */
        public ChangeAppWidgetHostIds changeAppWidgetHostIds() {
            return new ChangeAppWidgetHostIds(provideInternalItemRepositoryProvider,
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
         * The returned holder wraps the scoped environment repository, so enabling affects every
         * consumer of that repository.
         */
        public EnvironmentRepositoryHolder3 enableBriraLia() {
            return new EnvironmentRepositoryHolder3(provideEnvironmentRepositoryProvider);
        }

        public BriraLiaAvailableRepositoryImpl isBriraLiaAvailable() {
            return new BriraLiaAvailableRepositoryImpl(provideBriraLiaPreferenceRepositoryProvider,
                    provideSystemSettingRepositoryProvider
            );
        }

        public FloatingButtonDependencies lockEditorFeature() {
            // get() is called eagerly here, so the requester holder and the floating button
            // controller are created when this method runs. Both providers are scoped, so every
            // call shares those two instances, but each call returns a new
            // FloatingButtonDependencies.
            return new FloatingButtonDependencies(provideClientRequesterHolderProvider.get(),
                    lifecycleOwnerProvider,
                    lockEditorFloatingButtonControllerProvider.get()
            );
        }

        /**
         * Each call returns a new use case; requestRebootDialog() below calls this again, so its
         * handler gets a separate instance.
         */
        public NeedRebootRequestUseCase needRebootRequest() {
            return new NeedRebootRequestUseCase(packageRepositoryImplProvider,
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
         * Release and setUp both act on the same scoped environment and tile repositories.
         */
        public Release release() {
            return new Release(provideEnvironmentRepositoryProvider,
                    provideBriraLiaPreferenceRepositoryProvider,
                    dressRoomWidgetHostRepositoryProvider,
                    providesTileRepositoryImplProvider
            );
        }

        public SetUp setUp() {
            return new SetUp(provideEnvironmentRepositoryProvider, providesTileRepositoryImplProvider);
        }

        public StartAppWidgetListening startAppWidgetListening() {
            return new StartAppWidgetListening(providesTileRepositoryImplProvider);
        }

        /**
         * Only the requester and the coroutine scope are resolved here. The five j* fields receive
         * providers rather than instances. The cache manager, editor state and policy providers
         * are DoubleCheck-scoped, so every get() on them returns the same object. The
         * configuration and content view factory providers are not scoped, so each get() builds a
         * new instance.
         */
        private LockScreenContentPluginService injectLockScreenContentPluginService(
                LockScreenContentPluginService instance
        ) {
            // This is the same requester holder instance that the floating button controller,
            // dialogs and cache manager receive, because its provider is DoubleCheck-scoped.
            instance.requesterProvider = provideClientRequesterHolderProvider.get();
            instance.lockEditorFeature = lockEditorFeature();
            instance.enableBriraLia = enableBriraLia();
            instance.coroutineScope = provideScopeProvider.get();
            instance.setUp = setUp();
            instance.release = release();
            instance.startAppWidgetListening = startAppWidgetListening();
            // The double cast goes through the raw javax.inject.Provider type. This re-types a
            // provider of the Impl class as a provider of the SDK interface; the object is not
            // wrapped or copied.
            instance.jConfigurationProvider = (javax.inject.Provider<JLockScreenConfiguration>) (javax.inject.Provider) lockScreenConfigurationImplProvider;
            instance.jCacheManagerProvider = (javax.inject.Provider<JLockScreenCacheManager>) (javax.inject.Provider) lockScreenCacheManagerImplProvider;
            instance.jContentViewFactoryProvider = (javax.inject.Provider<JLockScreenContentViewFactory>) (javax.inject.Provider) lockScreenContentViewFactoryImplProvider;
            instance.jEditorStateProvider = (javax.inject.Provider<JLockScreenEditorState>) (javax.inject.Provider) lockScreenEditorStateImplProvider;
            instance.jPolicyProvider = (javax.inject.Provider<JLockScreenPolicy>) (javax.inject.Provider) lockScreenPolicyImplProvider;
            instance.clearDummyAppWidgetIds = clearDummyAppWidgetIds();
            instance.changeAppWidgetHostIds = changeAppWidgetHostIds();
            instance.isBriraLiaAvailable = isBriraLiaAvailable();
            // This is the same scoped holder that was passed to the floating button controller, so
            // both see the same caller version.
            instance.callerVersionHolder = callerVersionHolderProvider.get();
            instance.blockBatteryOpt = blockBatteryOpt();
            instance.rebootRequest = requestRebootDialog();

            return instance;
        }
    }
}
