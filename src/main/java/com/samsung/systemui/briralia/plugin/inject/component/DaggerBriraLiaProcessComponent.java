/*
 * Builds the dependency graph for one process. A factory checks its three inputs for null and
 * creates a component that wires repositories, DAOs, databases and use cases as providers, and it
 * memoizes the shared ones with DoubleCheck. Injecting BriraLiaApp gives the application a
 * DispatchingAndroidInjector. Its map ties three activities, one fragment, two broadcast receivers
 * and five content providers to subcomponent factories. When one of those Android objects asks to
 * be injected, its factory builds a subcomponent that holds the component and fills the object's
 * fields, in most cases with fresh use cases built over the component's shared providers. The
 * component's providers are set up in two initialization passes that must run in order, because
 * later providers are built from earlier ones.
 */
package com.samsung.systemui.briralia.plugin.inject.component;

import android.content.Context;

import com.samsung.systemui.briralia.BriraLiaApp;
import com.samsung.systemui.briralia.data.backup.BackupAndRestoreReceiver;
import com.samsung.systemui.briralia.data.backup.DexReceiver;
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider;
import com.samsung.systemui.briralia.data.db.LockContentDatabase;
import com.samsung.systemui.briralia.data.component.db.BriraLiaDatabase;
import com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider;
import com.samsung.systemui.briralia.data.provider.BriraLiaSettingProvider;
import com.samsung.systemui.briralia.domain.entity.ComponentProcess;
import com.samsung.systemui.briralia.domain.usecase.system.IsBriraLiaEnabled;
import com.samsung.systemui.briralia.gts.GtsAODProvider;
import com.samsung.systemui.briralia.gts.GtsLockScreenProvider;
import com.samsung.systemui.briralia.plugin.inject.module.ActivityModule_ContributeBriraLiaLaunchActivity;
import com.samsung.systemui.briralia.plugin.inject.module.ActivityModule_ContributeEditActivity;
import com.samsung.systemui.briralia.plugin.inject.module.ActivityModule_ContributeUnlockAnimationActivity;
import com.samsung.systemui.briralia.plugin.inject.module.FragmentModule_ContributeMainSettingsFragment;
import com.samsung.systemui.briralia.plugin.inject.module.BroadcastReceiverModule_ContributeBackupAndRestoreReceiver;
import com.samsung.systemui.briralia.plugin.inject.module.BroadcastReceiverModule_ContributeDexReceiver;
import com.samsung.systemui.briralia.plugin.inject.module.ContentProviderModule_ContributeGtsAODProvider;
import com.samsung.systemui.briralia.plugin.inject.module.ContentProviderModule_ContributeBriraLiaPluginProvider;
import com.samsung.systemui.briralia.plugin.inject.module.ContentProviderModule_ContributeGtsLockScreenProvider;
import com.samsung.systemui.briralia.plugin.inject.module.ContentProviderModule_ContributeLockEditorDataProvider;
import com.samsung.systemui.briralia.plugin.inject.module.ContentProviderModule_ContributeBriraLiaSettingProvider;
import com.samsung.systemui.briralia.presentation.settings.edit.EditActivity;
import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity;
import com.samsung.systemui.briralia.presentation.view.unlock.UnlockAnimationActivity;
import com.samsung.systemui.briralia.presentation.settings.main.MainSettingsFragment;
import com.samsung.systemui.briralia.domain.entity.ScreenType;
import enabling.GetLockScreenEnableUsecase;
import timeout.SetLockScreenTimeoutUsecase;
import briralia.LockScreenTimeoutController;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dexmode.DexModeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import briralia.DependencyFactory;
import briralia.PreviewThumbnailLoader;
import briralia.FileRepositoryProviders;
import briralia.UnlockAnimationCacheSaver;
import briralia.AvailabilityFlow;
import briralia.ScreenTypeProvider;
import briralia.DelegateScope;
import briralia.GetInitUnlockAnimationCacheFlowUseCase;
import briralia.UriFileRepositoryImpl;
import briralia.ProviderModule;
import briralia.DelegateFactory;
import briralia.ContentDao;
import briralia.StorageRepositoryHolder;
import briralia.DeviceTypeRepositoryImpl;
import briralia.DependencyFactory2;
import briralia.UnlockAnimationProvider;
import briralia.PackageVersionProvider;
import briralia.SettingsRepository;
import briralia.ConnectionStateSource;
import briralia.DataManagerFactory;
import briralia.BackUpRequestHandler;
import briralia.IsLargeFrontSubDisplayUseCase;
import briralia.SettingsRepository2;
import briralia.BriraLiaAvailableRepositoryImpl;
import briralia.LockScreenDataCodec;
import briralia.RepositoryImpl;
import briralia.EmptyMarker2;
import briralia.ProviderFactory2;
import briralia.UnlockAnimationViewModel;
import briralia.AodFullscreenRepository;
import briralia.AodProviderRepositoryImpl;
import transfer.PluginTransfer;
import briralia.UnlockAnimationCacher;
import briralia.CornerShapes;
import briralia.NotifierRepository;
import briralia.SimpleDataStore;
import briralia.ContextFunctionModule;
import briralia.DependencyFactory3;
import briralia.ComposeLambdaProvider;
import briralia.FileManageRepository;
import briralia.UnlockAnimationRepository;
import briralia.ComplicationRepository;
import briralia.UnlockAnimationController;
import briralia.SimpleProviderDao;
import briralia.DirectAccessStorageRepository;
import briralia.BriraLiaEnabledHolder;
import briralia.DeviceTypeProvider;
import briralia.ProviderSwitchFactory;
import briralia.FactoryHolder;
import briralia.UnlockAnimationRepository2;
import briralia.UseCaseFactory;
import briralia.PutBackUpData;
import briralia.UriFileRepositoryFactory;
import briralia.FunctionSet;
import briralia.AvailabilityProvider;
import briralia.AnalyticsInteract;
import briralia.AttributeAdapter;
import briralia.CleanInvalidClockImageUsecase;
import briralia.ComponentAdapter;
import briralia.ComponentSlidingPanelViewModel;
import briralia.ComponentUsecase;
import briralia.DisplayTypeChecker;
import briralia.GetAllComponentsUsecase;
import briralia.GetEnabledWidgetIdListUsecase;
import briralia.GetWidgetUsecase;
import briralia.ImageUsecase;
import briralia.InitializeEditDataUsecase;
import briralia.NotifyComponentDataChangedUseCase;
import briralia.PendingEditViewModel;
import briralia.PreviewComponentModel;
import briralia.PreviewViewModel;
import briralia.ResetCacheUsecase;
import briralia.SaveComponentCacheToDbUsecase;
import briralia.SettingsUsecase;
import briralia.ShortcutUsecase;
import briralia.SlidingPanelLifeCycle;
import briralia.SyncSettingOnEditActivityUsecase;
import briralia.TileListProvider;
import briralia.TilesDataController;
import briralia.AppWidgetDataProvider;
import briralia.AppWidgetRepository;
import briralia.TileConfigStore;
import briralia.ReflectionInvoker;
import android.app.KeyguardManager;
import android.appwidget.AppWidgetManager;
import android.os.PowerManager;
import android.os.UserHandle;
import briralia.UpdateWidgetUsecase;
import briralia.WidgetAdapter;
import briralia.WidgetUsecase;
import com.samsung.systemui.briralia.domain.entity.ScreenType;
import com.samsung.systemui.briralia.presentation.settings.edit.FocusBoxViewModel;
import com.samsung.systemui.briralia.presentation.settings.edit.WidgetPanelViewModel;
import com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel.SlidingPanelContainer;

/**
 * Has no state and no public constructor; factory() is its public entry point, and the nested
 * classes are the component, its subcomponents and their factories.
 */
@DaggerGenerated
public final class DaggerBriraLiaProcessComponent {
  /**
   * Private, so the outer class serves only as a namespace for factory() and the nested types.
   */
  private DaggerBriraLiaProcessComponent() {
  }

  /**
   * Returns a new Factory on each call. A Factory holds no state, so callers may keep one or ask
   * again.
   */
  public static BriraLiaProcessComponent.Factory factory() {
    return new Factory(0);
  }

  /**
   * Each create call builds an independent component with its own DoubleCheck caches, so two
   * components made here would not share databases, transfers or repositories. A caller that wants
   * one of each per process must create a single component and keep it.
   */
  public static final class Factory implements BriraLiaProcessComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    /**
     * Any null argument of the three makes Preconditions throw NullPointerException before any
     * wiring, so the InstanceFactory calls inside the component never receive null. processContext
     * and context become two separate providers: context feeds most repositories and databases,
     * while processContext reaches only the URI file repository.
     */
    @Override
    public BriraLiaProcessComponent create(Context processContext, Context context,
        ComponentProcess componentProcess) {
      Preconditions.checkNotNull(processContext);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(componentProcess);
      // A new ProviderModule and a new FactoryHolder are made for each component and handed to the
      // DelegateFactory instances that back the legacy serializer and the simple provider DAO.
      return new BriraLiaProcessComponentImpl(new ProviderModule(), new FactoryHolder(), processContext, context, componentProcess);
    }
  }

  /**
   * Holds the process-wide providers as package-visible fields so the nested subcomponents can
   * read them directly. Fields wrapped in DoubleCheck during initialization yield one object per
   * component. The others are plain factories with no caching at this level, so the wrapper a
   * field gets decides whether subcomponents share its object.
   */
  public static final class BriraLiaProcessComponentImpl implements BriraLiaProcessComponent {
    /**
     * Unmemoized; initialize2 wraps it as provideAodFullScreenRepositoryProvider, which is the
     * field that subcomponents read.
     */
    Provider<AodFullscreenRepository> aodFullscreenRepositoryImplProvider;

    /**
     * This field and the other ...SubcomponentFactoryProvider fields are anonymous providers that
     * build a new subcomponent factory on each get. They are the values of the injector map.
     */
    Provider<BroadcastReceiverModule_ContributeBackupAndRestoreReceiver.BackupAndRestoreReceiverSubcomponent.Factory> backupAndRestoreReceiverSubcomponentFactoryProvider;

    Provider<BroadcastReceiverModule_ContributeDexReceiver.DexReceiverSubcomponent.Factory> dexReceiverSubcomponentFactoryProvider;

    /**
     * Serves the context passed to create, the same instance on each get; most repositories and
     * both databases are built from it.
     */
    Provider<Context> contextProvider;

    /**
     * Plain factory over staticFeatureDaoProvider; subcomponents read the memoized
     * provideDeviceTypeRepositoryProvider instead.
     */
    Provider<DeviceTypeRepositoryImpl> deviceTypeRepositoryImplProvider;

    /**
     * Not memoized and handed as a provider to several use cases. It draws on the lock item DAO,
     * the lock editor preference DAO, the legacy serializer, the notifier and the simple provider
     * DAO.
     */
    Provider<DirectAccessStorageRepository> directAccessStorageRepositoryImplProvider;

    /**
     * Plain factory over the component context, passed unresolved to the GTS lock screen
     * provider's helpers and to the backup receiver's helpers.
     */
    Provider<FileManageRepository> fileManageRepositoryImplProvider;

    /**
     * Memoized. It is one of the three settings DAOs that platformSettingsProvider and
     * systemSettingRepositoryImplProvider both take.
     */
    Provider<FunctionSet> globalSettingsDaoProvider;

    Provider<ContentProviderModule_ContributeGtsLockScreenProvider.GtsLockScreenProviderSubcomponent.Factory> gtsLockScreenProviderSubcomponentFactoryProvider;

    /**
     * Not memoized. The plug-in provider and the edit screen call get on it at injection, and the
     * storage repository receives the provider itself.
     */
    Provider<NotifierRepository> lockScreenDataNotifierProvider;

    Provider<ContentProviderModule_ContributeLockEditorDataProvider.BriraLiaInternalDataProviderSubcomponent.Factory> briraLiaInternalDataProviderSubcomponentFactoryProvider;

    Provider<ActivityModule_ContributeBriraLiaLaunchActivity.BriraLiaLaunchActivitySubcomponent.Factory> briraLiaLaunchActivitySubcomponentFactoryProvider;

    /**
     * Plain factory over the memoized simple provider DAO; it is read only through
     * provideBriraLiaPreferenceRepositoryProvider.
     */
    Provider<AvailabilityFlow> briraLiaPreferenceRepositoryImplProvider;

    Provider<ContentProviderModule_ContributeBriraLiaSettingProvider.BriraLiaSettingProviderSubcomponent.Factory> briraLiaSettingProviderSubcomponentFactoryProvider;

    Provider<ContentProviderModule_ContributeGtsAODProvider.GtsAODProviderSubcomponent.Factory> gtsAODProviderSubcomponentFactoryProvider;

    Provider<ContentProviderModule_ContributeBriraLiaPluginProvider.BriraLiaPluginProviderSubcomponent.Factory> briraLiaPluginProviderSubcomponentFactoryProvider;

    /**
     * Memoized around BriraLiaDatabase.getInstance. The plug-in provider reaches it lazily and the
     * edit screen resolves it eagerly.
     */
    Provider<BriraLiaDatabase> provideBriraLiaComponentDatabaseProvider;

    /**
     * Memoized. The first get constructs the PluginTransfer that every plug-in provider injected
     * by this component receives.
     */
    Provider<PluginTransfer> pluginTransferProvider;

    /**
     * Not memoized, and read only by the two PutBackUpData builders, which receive it as a
     * provider.
     */
    Provider<PackageVersionProvider> packageRepositoryImplProvider;

    /**
     * Memoized combination of the global, secure and system settings DAOs. It also feeds the
     * system setting repository.
     */
    Provider<SettingsRepository> platformSettingsProvider;

    Provider<Context> processContextProvider;

    Provider<EmptyMarker2> provideAodFullScreenRepositoryProvider;

    /**
     * Memoized device type repository, shared by BackUpRequestHandler, PutBackUpData,
     * DeviceTypeProvider and the unlock animation display check.
     */
    Provider<DeviceTypeRepositoryImpl> provideDeviceTypeRepositoryProvider;

    /**
     * Memoized. The storage and smart switch repositories both use this serializer, and the GTS
     * lock screen provider receives it directly as themeRepository.
     */
    Provider<LockScreenDataCodec> provideLegacyDBSupportSerializerProvider;

    /**
     * Draws its DAO from the one memoized lock content database. This wrapper adds no caching of
     * its own.
     */
    Provider<SimpleDataStore> provideLockEditorPreferencePhysicalDaoProvider;

    Provider<ContentDao> provideLockItemDaoProvider;

    /**
     * Memoized. The lock content database is created on the first get from the component context,
     * and both DAO providers draw from it.
     */
    Provider<LockContentDatabase> provideBriraLiaDatabaseProvider;

    Provider<AvailabilityProvider> provideBriraLiaPreferenceRepositoryProvider;

    /**
     * Memoized DAO under the preference repository, the unlock animation repository, the storage
     * repository and DexModeRepository, so these share one DAO object.
     */
    Provider<SimpleProviderDao> provideBriraLiaSimpleProviderDaoProvider;

    /**
     * Memoized smart switch repository, shared by the backup handlers of both the GTS lock screen
     * provider and the backup receiver.
     */
    Provider<RepositoryImpl> provideSmartSwitchRepositoryProvider;

    Provider<ConnectionStateSource> provideSystemSettingRepositoryProvider;

    /**
     * Memoized unlock animation repository. Three of the unlock animation activity's helpers get
     * its object, and two get the provider itself.
     */
    Provider<UnlockAnimationRepository> provideUnlockAnimationRepositoryProvider;

    Provider<ComposeLambdaProvider> secureSettingsDaoProvider;

    Provider<RepositoryImpl> smartSwitchRepositoryImplProvider;

    /**
     * Memoized around a static factory in CornerShapes. The device type, legacy serializer and AOD
     * full screen repositories are built from it.
     */
    Provider<ScreenTypeProvider> staticFeatureDaoProvider;

    Provider<SettingsRepository2> systemSettingRepositoryImplProvider;

    Provider<ContextFunctionModule> systemSettingsDaoProvider;

    Provider<ActivityModule_ContributeUnlockAnimationActivity.UnlockAnimationActivitySubcomponent.Factory> unlockAnimationActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_ContributeMainSettingsFragment.MainSettingsFragmentSubcomponent.Factory> mainSettingsFragmentSubcomponentFactoryProvider;

    Provider<ActivityModule_ContributeEditActivity.EditActivitySubcomponent.Factory> editActivitySubcomponentFactoryProvider;

    /**
     * Plain factory over the simple provider DAO, reached only through
     * provideUnlockAnimationRepositoryProvider.
     */
    Provider<UnlockAnimationRepository2> unlockAnimationRepositoryImplProvider;

    /**
     * Not memoized. It is the one provider built from both contexts. The GTS lock screen
     * provider's helpers and the edit screen's URI image saver read it.
     */
    Provider<UriFileRepositoryImpl> uriFileRepositoryImplProvider;

    /**
     * Refers to this component. Field initializers run before the constructor body, so the
     * anonymous providers created in initialize can pass it on through
     * getBriraLiaProcessComponentImpl.
     */
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl = this;

    /**
     * initialize must run before initialize2. The second pass wraps
     * aodFullscreenRepositoryImplProvider and reads contextProvider, and the first pass sets both.
     * Swapped, DoubleCheck would receive a null delegate and the factories would be wired to null
     * providers.
     */
    public BriraLiaProcessComponentImpl(ProviderModule providerModuleParam,
        FactoryHolder factoryHolderParam, Context processContextParam,
        Context contextParam, ComponentProcess componentProcessParam) {
      initialize(providerModuleParam, factoryHolderParam, processContextParam, contextParam, componentProcessParam);
      initialize2(providerModuleParam, factoryHolderParam, processContextParam, contextParam, componentProcessParam);
    }

    /**
     * Returns the component's self-reference, which is the component itself. The anonymous
     * providers call it to hand the enclosing instance to the subcomponent factories.
     */
    public static BriraLiaProcessComponentImpl getBriraLiaProcessComponentImpl(
        BriraLiaProcessComponentImpl impl) {
      return impl.briraLiaProcessComponentImpl;
    }

    /**
     * First pass. It sets the subcomponent factory providers, which capture nothing but the
     * component, and then the context and the storage graph in dependency order. Each statement
     * reads only fields assigned above it.
     */
    private void initialize(final ProviderModule providerModuleParam,
        final FactoryHolder factoryHolderParam, final Context processContextParam,
        final Context contextParam, final ComponentProcess componentProcessParam) {
      // Building the factory inside get allocates nothing until the dispatcher looks up
      // BriraLiaLaunchActivity, and each lookup gets a new factory.
      this.briraLiaLaunchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBriraLiaLaunchActivity.BriraLiaLaunchActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeBriraLiaLaunchActivity.BriraLiaLaunchActivitySubcomponent.Factory get(

        ) {
          return new BriraLiaLaunchActivitySubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this), 0);
        }
      };
      this.unlockAnimationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUnlockAnimationActivity.UnlockAnimationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeUnlockAnimationActivity.UnlockAnimationActivitySubcomponent.Factory get(

        ) {
          return new UnlockAnimationActivitySubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this), 0);
        }
      };
      this.mainSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMainSettingsFragment.MainSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMainSettingsFragment.MainSettingsFragmentSubcomponent.Factory get(

        ) {
          return new MainSettingsFragmentSubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this));
        }
      };
      this.editActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditActivity.EditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeEditActivity.EditActivitySubcomponent.Factory get(

        ) {
          return new EditActivitySubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this));
        }
      };
      this.backupAndRestoreReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributeBackupAndRestoreReceiver.BackupAndRestoreReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributeBackupAndRestoreReceiver.BackupAndRestoreReceiverSubcomponent.Factory get(

        ) {
          return new BackupAndRestoreReceiverSubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this), 0);
        }
      };
      this.dexReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributeDexReceiver.DexReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributeDexReceiver.DexReceiverSubcomponent.Factory get(

        ) {
          return new DexReceiverSubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this));
        }
      };
      this.briraLiaInternalDataProviderSubcomponentFactoryProvider = new Provider<ContentProviderModule_ContributeLockEditorDataProvider.BriraLiaInternalDataProviderSubcomponent.Factory>() {
        @Override
        public ContentProviderModule_ContributeLockEditorDataProvider.BriraLiaInternalDataProviderSubcomponent.Factory get(

        ) {
          return new BriraLiaInternalDataProviderSubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this), 0);
        }
      };
      this.gtsLockScreenProviderSubcomponentFactoryProvider = new Provider<ContentProviderModule_ContributeGtsLockScreenProvider.GtsLockScreenProviderSubcomponent.Factory>() {
        @Override
        public ContentProviderModule_ContributeGtsLockScreenProvider.GtsLockScreenProviderSubcomponent.Factory get(

        ) {
          return new GtsLockScreenProviderSubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this), 0);
        }
      };
      this.briraLiaSettingProviderSubcomponentFactoryProvider = new Provider<ContentProviderModule_ContributeBriraLiaSettingProvider.BriraLiaSettingProviderSubcomponent.Factory>() {
        @Override
        public ContentProviderModule_ContributeBriraLiaSettingProvider.BriraLiaSettingProviderSubcomponent.Factory get(

        ) {
          return new BriraLiaSettingProviderSubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this), 0);
        }
      };
      this.gtsAODProviderSubcomponentFactoryProvider = new Provider<ContentProviderModule_ContributeGtsAODProvider.GtsAODProviderSubcomponent.Factory>() {
        @Override
        public ContentProviderModule_ContributeGtsAODProvider.GtsAODProviderSubcomponent.Factory get(

        ) {
          return new GtsAODProviderSubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this), 0);
        }
      };
      this.briraLiaPluginProviderSubcomponentFactoryProvider = new Provider<ContentProviderModule_ContributeBriraLiaPluginProvider.BriraLiaPluginProviderSubcomponent.Factory>() {
        @Override
        public ContentProviderModule_ContributeBriraLiaPluginProvider.BriraLiaPluginProviderSubcomponent.Factory get(

        ) {
          return new BriraLiaPluginProviderSubcomponentFactory(BriraLiaProcessComponentImpl.getBriraLiaProcessComponentImpl(BriraLiaProcessComponentImpl.this), 0);
        }
      };
      // InstanceFactory would reject a null context, which Factory.create has already ruled out.
      // The local keeps the factory type for the DelegateFactory call below.
      dagger.internal.Factory<Context> contextFactory = InstanceFactory.create(contextParam);
      this.contextProvider = contextFactory;
      // Wrapped before any dependent is built: the statements below pass this DoubleCheck rather
      // than the raw factory, so every dependent shares one DAO.
      this.provideBriraLiaSimpleProviderDaoProvider = DoubleCheck.provider(new DelegateFactory(factoryHolderParam, contextFactory, 10));
      // The same ProviderSwitchFactory class fills fields of several types in this method, and
      // only the integer argument tells the uses apart, so each number must stay with its field.
      this.briraLiaPreferenceRepositoryImplProvider = new ProviderSwitchFactory(provideBriraLiaSimpleProviderDaoProvider, 9);
      // DoubleCheck memoizes the first result, so every IsBriraLiaEnabled and
      // BriraLiaAvailableRepositoryImpl built by the subcomponents sees the same preference
      // repository. briraLiaPreferenceRepositoryImplProvider itself is not memoized, and calling
      // it directly would build a fresh object on each get.
      this.provideBriraLiaPreferenceRepositoryProvider = DoubleCheck.provider((Provider) briraLiaPreferenceRepositoryImplProvider);
      // Another factory class that is reused with an integer argument, here over the memoized
      // simple provider DAO.
      this.unlockAnimationRepositoryImplProvider = new ComplicationRepository(provideBriraLiaSimpleProviderDaoProvider, 21);
      this.provideUnlockAnimationRepositoryProvider = DoubleCheck.provider((Provider) unlockAnimationRepositoryImplProvider);
      // The static factory is wrapped per component, so each component caches its own instance
      // even though the factory object is shared.
      this.staticFeatureDaoProvider = DoubleCheck.provider((Provider) CornerShapes.staticFeatureDaoFactory);
      this.deviceTypeRepositoryImplProvider = new DependencyFactory(staticFeatureDaoProvider, 14);
      this.provideDeviceTypeRepositoryProvider = DoubleCheck.provider(deviceTypeRepositoryImplProvider);
      // The raw cast lets this factory fit the LockContentDatabase field. The database provider
      // must be assigned before the two DAO providers that wrap it.
      this.provideBriraLiaDatabaseProvider = DoubleCheck.provider((Provider) new ProviderSwitchFactory(contextProvider, 19));
      this.provideLockItemDaoProvider = new ProviderSwitchFactory(provideBriraLiaDatabaseProvider, 18);
      this.provideLockEditorPreferencePhysicalDaoProvider = new ProviderSwitchFactory(provideBriraLiaDatabaseProvider, 17);
      // The serializer depends on the static feature DAO, so staticFeatureDaoProvider must already
      // be set here.
      this.provideLegacyDBSupportSerializerProvider = DoubleCheck.provider((Provider) new DelegateFactory(providerModuleParam, staticFeatureDaoProvider, 4));
      this.lockScreenDataNotifierProvider = new ProviderSwitchFactory(contextProvider, 4);
      // One component store and one transfer for the process: the plug-in provider's calls reach
      // whoever subscribed to the same transfer.
      this.provideBriraLiaComponentDatabaseProvider = DoubleCheck.provider(new Provider<BriraLiaDatabase>() {
        @Override
        public BriraLiaDatabase get() {
          // Under DoubleCheck's lock this runs at most once per component. A null from getInstance
          // raises NullPointerException and nothing is cached, so a later get tries again.
          return Preconditions.checkNotNullFromProvides(BriraLiaDatabase.getInstance(contextProvider.get()));
        }
      });
      this.pluginTransferProvider = DoubleCheck.provider(new Provider<PluginTransfer>() {
        @Override
        public PluginTransfer get() {
          return new PluginTransfer();
        }
      });
      // Comes last in the storage group because it takes five providers that are assigned above.
      // It is left unwrapped.
      this.directAccessStorageRepositoryImplProvider = new DataManagerFactory(provideLockItemDaoProvider, provideLockEditorPreferencePhysicalDaoProvider, provideLegacyDBSupportSerializerProvider, lockScreenDataNotifierProvider, provideBriraLiaSimpleProviderDaoProvider, 1);
      this.fileManageRepositoryImplProvider = new DependencyFactory(contextProvider, 18);
      // Combines the component context with the memoized serializer; the next statement memoizes
      // it.
      this.smartSwitchRepositoryImplProvider = new ProviderFactory2(contextProvider, provideLegacyDBSupportSerializerProvider, 0);
      this.provideSmartSwitchRepositoryProvider = DoubleCheck.provider(smartSwitchRepositoryImplProvider);
      // Assigned here but wrapped in initialize2, which is one reason the two passes cannot be
      // reordered.
      this.aodFullscreenRepositoryImplProvider = new DependencyFactory(staticFeatureDaoProvider, 1);
    }

    /**
     * Second pass: the AOD wrap, the package and settings providers, then the process context and
     * the URI file repository. The three settings DAOs are created before the two providers that
     * take them.
     */
    private void initialize2(final ProviderModule providerModuleParam,
        final FactoryHolder factoryHolderParam, final Context processContextParam,
        final Context contextParam, final ComponentProcess componentProcessParam) {
      this.provideAodFullScreenRepositoryProvider = DoubleCheck.provider((Provider) aodFullscreenRepositoryImplProvider);
      // Left unmemoized; PutBackUpData receives the provider.
      this.packageRepositoryImplProvider = new ProviderSwitchFactory(contextProvider, 16);
      this.systemSettingsDaoProvider = DoubleCheck.provider((Provider) new ComplicationRepository(contextProvider, 17));
      this.secureSettingsDaoProvider = DoubleCheck.provider((Provider) new ComplicationRepository(contextProvider, 6));
      this.globalSettingsDaoProvider = DoubleCheck.provider((Provider) new UseCaseFactory(contextProvider, 13));
      // The two settings constructors take the same three DAOs in opposite orders (global, secure,
      // system here; system, secure, global next), so any change must follow each constructor's
      // own parameter order.
      this.platformSettingsProvider = DoubleCheck.provider((Provider) new DependencyFactory3(globalSettingsDaoProvider, secureSettingsDaoProvider, systemSettingsDaoProvider, 9));
      this.systemSettingRepositoryImplProvider = new DependencyFactory2(systemSettingsDaoProvider, secureSettingsDaoProvider, globalSettingsDaoProvider, platformSettingsProvider, 10);
      // Memoizing here gives BriraLiaAvailableRepositoryImpl the same system setting repository
      // across providers. The unwrapped provider above would create a new one per get.
      this.provideSystemSettingRepositoryProvider = DoubleCheck.provider((Provider) systemSettingRepositoryImplProvider);
      // A second InstanceFactory, kept apart from contextProvider. The URI file repository
      // receives both.
      dagger.internal.Factory<Context> processContextFactory = InstanceFactory.create(processContextParam);
      this.processContextProvider = processContextFactory;
      // The process context comes first and the component context second.
      this.uriFileRepositoryImplProvider = new ProviderFactory2(processContextFactory, contextProvider, 5);
    }

    /**
     * Stores a dispatcher built from the injector map in the application. Android objects that
     * later ask the application to inject them are found in that map by their exact class.
     */
    private BriraLiaApp injectBriraLiaApp(BriraLiaApp instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds a new DispatchingAndroidInjector, over a freshly built class map, on each call, so
     * the application and each injected activity get their own dispatcher over the same factory
     * providers. The string-keyed map is empty, so lookups go by class alone, and an object whose
     * class has no entry makes inject throw IllegalArgumentException.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(

    ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Hands back the builder's raw map under the typed signature the dispatcher expects.
     */
    public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(

    ) {
      return mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder();
    }

    /**
     * Keys are concrete Android classes and values are the providers of their subcomponent
     * factories. A new map is built on each call.
     */
    public Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder() {
      // The capacity of 9 matches the nine puts below. Supporting a new activity, fragment,
      // receiver or provider needs both a new put here and a matching subcomponent factory
      // provider field.
      MapBuilder builder = MapBuilder.newMapBuilder(10);
      // A subclass of a mapped class does not match its parent's entry, because the dispatcher
      // keys on the runtime class of the object it is given.
      builder.put(BriraLiaLaunchActivity.class, briraLiaLaunchActivitySubcomponentFactoryProvider);
      builder.put(UnlockAnimationActivity.class, unlockAnimationActivitySubcomponentFactoryProvider);
      builder.put(EditActivity.class, editActivitySubcomponentFactoryProvider);
      builder.put(BackupAndRestoreReceiver.class, backupAndRestoreReceiverSubcomponentFactoryProvider);
      builder.put(DexReceiver.class, dexReceiverSubcomponentFactoryProvider);
      builder.put(BriraLiaInternalDataProvider.class, briraLiaInternalDataProviderSubcomponentFactoryProvider);
      builder.put(GtsLockScreenProvider.class, gtsLockScreenProviderSubcomponentFactoryProvider);
      builder.put(BriraLiaSettingProvider.class, briraLiaSettingProviderSubcomponentFactoryProvider);
      builder.put(GtsAODProvider.class, gtsAODProviderSubcomponentFactoryProvider);
      builder.put(BriraLiaPluginProvider.class, briraLiaPluginProviderSubcomponentFactoryProvider);
      // Serves whichever dispatcher the fragment reaches, whether an activity's or the
      // application's, since both are built from this map.
      builder.put(MainSettingsFragment.class, mainSettingsFragmentSubcomponentFactoryProvider);
      return builder.build();
    }

    /**
     * Entry point from BriraLiaApp. All other injection here is reached through the dispatcher it
     * installs.
     */
    @Override
    public void inject(BriraLiaApp briraLiaApp) {
      injectBriraLiaApp(briraLiaApp);
    }
  }

  /**
   * One AOD service repository per injection, through the component's context, serves both the
   * provider's repository fields.
   */
  public static final class GtsAODProviderSubcomponentImpl implements ContentProviderModule_ContributeGtsAODProvider.GtsAODProviderSubcomponent {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    /**
     * Stores only the component; the provider to inject arrives again through inject.
     */
    public GtsAODProviderSubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        GtsAODProvider provider) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    private GtsAODProvider injectGtsAODProvider(GtsAODProvider instance) {
      // The repository receives contextProvider itself, not a resolved Context.
      AodProviderRepositoryImpl aodProviderRepository = new AodProviderRepositoryImpl(briraLiaProcessComponentImpl.contextProvider);
      instance.gtsRepository = aodProviderRepository;
      instance.gtsService = aodProviderRepository;
      return instance;
    }

    @Override
    public void inject(GtsAODProvider gtsAODProvider) {
      injectGtsAODProvider(gtsAODProvider);
    }
  }

  /**
   * Each create makes a new subcomponent that shares the component's providers; a null provider
   * throws NullPointerException first.
   */
  public static final class GtsAODProviderSubcomponentFactory implements ContentProviderModule_ContributeGtsAODProvider.GtsAODProviderSubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public GtsAODProviderSubcomponentFactory(BriraLiaProcessComponentImpl impl, int i) {
      this.briraLiaProcessComponentImpl = impl;
    }

    @Override
    public ContentProviderModule_ContributeGtsAODProvider.GtsAODProviderSubcomponent create(
        GtsAODProvider instance) {
      Preconditions.checkNotNull(instance);
      return new GtsAODProviderSubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  /**
   * The plug-in provider answers from the process's component store, preference repository,
   * lock screen data notifier and lock editor preference store; the AOD service's repository is
   * made per injection, as for the GTS AOD provider.
   */
  public static final class BriraLiaPluginProviderSubcomponentImpl implements ContentProviderModule_ContributeBriraLiaPluginProvider.BriraLiaPluginProviderSubcomponent {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BriraLiaPluginProviderSubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        BriraLiaPluginProvider provider) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    private BriraLiaPluginProvider injectBriraLiaPluginProvider(BriraLiaPluginProvider instance) {
      // Resolved at injection, so the transfer exists before the provider handles its first call.
      instance.pluginTransfer = briraLiaProcessComponentImpl.pluginTransferProvider.get();
      // Wrapping the memoized provider in a Lazy defers opening the component database until the
      // provider first calls get on it. Each such Lazy still reaches the one database.
      instance.briraLiaDatabase = DoubleCheck.lazy(briraLiaProcessComponentImpl.provideBriraLiaComponentDatabaseProvider);
      // Resolved now, so the preference repository, and the simple provider DAO beneath it, are
      // created at injection time if no earlier call made them.
      instance.settingsRepository = briraLiaProcessComponentImpl.provideBriraLiaPreferenceRepositoryProvider.get();
      // No component-level cache applies here, because the notifier provider is unwrapped.
      instance.systemUiRepository = briraLiaProcessComponentImpl.lockScreenDataNotifierProvider.get();
      instance.aodRepository = new AodProviderRepositoryImpl(briraLiaProcessComponentImpl.contextProvider);
      // Drawn from the memoized lock content database, which this get opens if no earlier call
      // did.
      instance.configStore = briraLiaProcessComponentImpl.provideLockEditorPreferencePhysicalDaoProvider.get();
      return instance;
    }

    @Override
    public void inject(BriraLiaPluginProvider briraLiaPluginProvider) {
      injectBriraLiaPluginProvider(briraLiaPluginProvider);
    }
  }

  public static final class BriraLiaPluginProviderSubcomponentFactory implements ContentProviderModule_ContributeBriraLiaPluginProvider.BriraLiaPluginProviderSubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BriraLiaPluginProviderSubcomponentFactory(BriraLiaProcessComponentImpl impl, int i) {
      this.briraLiaProcessComponentImpl = impl;
    }

    @Override
    public ContentProviderModule_ContributeBriraLiaPluginProvider.BriraLiaPluginProviderSubcomponent create(
        BriraLiaPluginProvider instance) {
      // Rejects a null provider, then builds a fresh subcomponent over the shared component.
      Preconditions.checkNotNull(instance);
      return new BriraLiaPluginProviderSubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  public static final class BriraLiaSettingProviderSubcomponentImpl implements ContentProviderModule_ContributeBriraLiaSettingProvider.BriraLiaSettingProviderSubcomponent {
    private final BriraLiaSettingProviderSubcomponentImpl briraLiaSettingProviderSubcomponentImpl = this;

    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BriraLiaSettingProviderSubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        BriraLiaSettingProvider provider) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    private BriraLiaSettingProvider injectBriraLiaSettingProvider(
        BriraLiaSettingProvider instance) {
      // A new IsBriraLiaEnabled is built per injection. It wraps the component-wide preference
      // repository provider.
      instance.isBriraLiaEnabled = isBriraLiaEnabled();
      return instance;
    }

    /**
     * Passes the provider rather than the repository, so IsBriraLiaEnabled decides when the
     * repository is resolved.
     */
    public IsBriraLiaEnabled isBriraLiaEnabled() {
      return new IsBriraLiaEnabled(briraLiaProcessComponentImpl.provideBriraLiaPreferenceRepositoryProvider);
    }

    @Override
    public void inject(BriraLiaSettingProvider briraLiaSettingProvider) {
      injectBriraLiaSettingProvider(briraLiaSettingProvider);
    }
  }

  public static final class GtsLockScreenProviderSubcomponentImpl implements ContentProviderModule_ContributeGtsLockScreenProvider.GtsLockScreenProviderSubcomponent {
    private final GtsLockScreenProviderSubcomponentImpl gtsLockScreenProviderSubcomponentImpl = this;

    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public GtsLockScreenProviderSubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        GtsLockScreenProvider provider) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    /**
     * The fields are filled from the builder methods below, with one fresh object each. The
     * serializer is the exception: it comes straight from its memoized provider, so every GTS lock
     * screen provider holds the same one.
     */
    private GtsLockScreenProvider injectGtsLockScreenProvider(GtsLockScreenProvider instance) {
      instance.isBriraLiaEnabled = isBriraLiaEnabled();
      isBriraLiaAvailable();
      // Go by the types rather than the names: clockItemRepository gets a BackUpRequestHandler,
      // lockScreenItemRepository a StorageRepositoryHolder and logger a UriFileRepositoryFactory.
      instance.clockItemRepository = getBackUpData();
      instance.lockScreenItemRepository = getAllStoredItems();
      instance.logger = getThemeParkContentsData();
      instance.previewThumbnailImage = previewThumbnailImage();
      instance.themeRepository = briraLiaProcessComponentImpl.provideLegacyDBSupportSerializerProvider.get();
      // Likewise, displayRepository gets PutBackUpData, settingsRepository a
      // FileRepositoryProviders and resourceProvider a DelegateScope.
      instance.displayRepository = putBackUpData();
      instance.getDeviceType = getDeviceType();
      instance.settingsRepository = putBriraLiaFile();
      instance.resourceProvider = getAllExternalImage();
      return instance;
    }

    /**
     * Gets three unmemoized providers, in the order file manage, storage, URI file.
     */
    public DelegateScope getAllExternalImage() {
      return new DelegateScope(briraLiaProcessComponentImpl.fileManageRepositoryImplProvider, briraLiaProcessComponentImpl.directAccessStorageRepositoryImplProvider, briraLiaProcessComponentImpl.uriFileRepositoryImplProvider);
    }

    /**
     * Wraps the unmemoized storage repository provider alone.
     */
    public StorageRepositoryHolder getAllStoredItems() {
      return new StorageRepositoryHolder(briraLiaProcessComponentImpl.directAccessStorageRepositoryImplProvider);
    }

    /**
     * Mixes the unmemoized storage and file providers with the memoized device type and smart
     * switch repositories. The backup receiver builds the same object from the same four
     * providers.
     */
    public BackUpRequestHandler getBackUpData() {
      return new BackUpRequestHandler(briraLiaProcessComponentImpl.directAccessStorageRepositoryImplProvider, briraLiaProcessComponentImpl.provideDeviceTypeRepositoryProvider, briraLiaProcessComponentImpl.fileManageRepositoryImplProvider, briraLiaProcessComponentImpl.provideSmartSwitchRepositoryProvider);
    }

    public DeviceTypeProvider getDeviceType() {
      return new DeviceTypeProvider(briraLiaProcessComponentImpl.provideDeviceTypeRepositoryProvider);
    }

    /**
     * Wraps the URI file repository provider, the one built from both contexts.
     */
    public UriFileRepositoryFactory getThemeParkContentsData() {
      return new UriFileRepositoryFactory(briraLiaProcessComponentImpl.uriFileRepositoryImplProvider);
    }

    /**
     * Combines the memoized preference repository with the memoized system setting repository.
     */
    public BriraLiaAvailableRepositoryImpl isBriraLiaAvailable() {
      return new BriraLiaAvailableRepositoryImpl(briraLiaProcessComponentImpl.provideBriraLiaPreferenceRepositoryProvider, briraLiaProcessComponentImpl.provideSystemSettingRepositoryProvider);
    }

    public IsBriraLiaEnabled isBriraLiaEnabled() {
      return new IsBriraLiaEnabled(briraLiaProcessComponentImpl.provideBriraLiaPreferenceRepositoryProvider);
    }

    /**
     * Takes the URI file and file manage providers, in that order.
     */
    public PreviewThumbnailLoader previewThumbnailImage() {
      return new PreviewThumbnailLoader(briraLiaProcessComponentImpl.uriFileRepositoryImplProvider, briraLiaProcessComponentImpl.fileManageRepositoryImplProvider);
    }

    /**
     * Takes six providers: the four used by getBackUpData plus the AOD full screen and package
     * providers, placed third and last.
     */
    public PutBackUpData putBackUpData() {
      return new PutBackUpData(briraLiaProcessComponentImpl.directAccessStorageRepositoryImplProvider, briraLiaProcessComponentImpl.provideDeviceTypeRepositoryProvider, briraLiaProcessComponentImpl.provideAodFullScreenRepositoryProvider, briraLiaProcessComponentImpl.fileManageRepositoryImplProvider, briraLiaProcessComponentImpl.provideSmartSwitchRepositoryProvider, briraLiaProcessComponentImpl.packageRepositoryImplProvider);
    }

    public FileRepositoryProviders putBriraLiaFile() {
      return new FileRepositoryProviders(briraLiaProcessComponentImpl.fileManageRepositoryImplProvider, briraLiaProcessComponentImpl.uriFileRepositoryImplProvider);
    }

    @Override
    public void inject(GtsLockScreenProvider gtsLockScreenProvider) {
      injectGtsLockScreenProvider(gtsLockScreenProvider);
    }
  }

  /**
   * Holds the component but builds nothing; see inject.
   */
  public static final class BriraLiaInternalDataProviderSubcomponentImpl implements ContentProviderModule_ContributeLockEditorDataProvider.BriraLiaInternalDataProviderSubcomponent {
    private final BriraLiaInternalDataProviderSubcomponentImpl briraLiaInternalDataProviderSubcomponentImpl = this;

    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BriraLiaInternalDataProviderSubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        BriraLiaInternalDataProvider provider) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    /**
     * No members are assigned to BriraLiaInternalDataProvider. Its fields stay as constructed.
     */
    @Override
    public void inject(BriraLiaInternalDataProvider briraLiaInternalDataProvider) {
    }
  }

  public static final class BackupAndRestoreReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeBackupAndRestoreReceiver.BackupAndRestoreReceiverSubcomponent {
    private final BackupAndRestoreReceiverSubcomponentImpl backupAndRestoreReceiverSubcomponentImpl = this;

    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BackupAndRestoreReceiverSubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        BackupAndRestoreReceiver receiver) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    /**
     * Two fresh objects per injection, over the same shared repositories that the GTS lock screen
     * provider uses.
     */
    private BackupAndRestoreReceiver injectBackupAndRestoreReceiver(
        BackupAndRestoreReceiver instance) {
      instance.backupManager = getBackUpData();
      instance.restoreManager = putBackUpData();
      return instance;
    }

    /**
     * Same arguments as the GTS lock screen provider's getBackUpData. Change both together to keep
     * the receiver and that provider consistent.
     */
    public BackUpRequestHandler getBackUpData() {
      return new BackUpRequestHandler(briraLiaProcessComponentImpl.directAccessStorageRepositoryImplProvider, briraLiaProcessComponentImpl.provideDeviceTypeRepositoryProvider, briraLiaProcessComponentImpl.fileManageRepositoryImplProvider, briraLiaProcessComponentImpl.provideSmartSwitchRepositoryProvider);
    }

    /**
     * Same six providers, in the same order, as the GTS lock screen provider's putBackUpData.
     */
    public PutBackUpData putBackUpData() {
      return new PutBackUpData(briraLiaProcessComponentImpl.directAccessStorageRepositoryImplProvider, briraLiaProcessComponentImpl.provideDeviceTypeRepositoryProvider, briraLiaProcessComponentImpl.provideAodFullScreenRepositoryProvider, briraLiaProcessComponentImpl.fileManageRepositoryImplProvider, briraLiaProcessComponentImpl.provideSmartSwitchRepositoryProvider, briraLiaProcessComponentImpl.packageRepositoryImplProvider);
    }

    @Override
    public void inject(BackupAndRestoreReceiver backupAndRestoreReceiver) {
      injectBackupAndRestoreReceiver(backupAndRestoreReceiver);
    }
  }

  /**
   * Needs no helper methods, because inject builds its one field directly.
   */
  public static final class DexReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeDexReceiver.DexReceiverSubcomponent {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public DexReceiverSubcomponentImpl(BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        DexReceiver receiver) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    /** The repository writes through the same lock editor data store as the preference repository. */
    @Override
    public void inject(DexReceiver instance) {
      // Receives the memoized DAO provider, not a resolved DAO.
      instance.dexModeRepository = new DexModeRepository(briraLiaProcessComponentImpl.provideBriraLiaSimpleProviderDaoProvider);
    }
  }

  public static final class UnlockAnimationActivitySubcomponentImpl implements ActivityModule_ContributeUnlockAnimationActivity.UnlockAnimationActivitySubcomponent {
    private final UnlockAnimationActivitySubcomponentImpl unlockAnimationActivitySubcomponentImpl = this;

    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public UnlockAnimationActivitySubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        UnlockAnimationActivity activity) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    /**
     * The activity gets its own dispatcher, so fragments inside it can be injected through the
     * activity as well as through the application.
     */
    private UnlockAnimationActivity injectUnlockAnimationActivity(
        UnlockAnimationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, briraLiaProcessComponentImpl.dispatchingAndroidInjectorOfObject());
      // A new view model per injection. A recreated activity gets a new one, while the repository
      // behind it stays in the component.
      instance.viewModel = unlockAnimationViewModel();
      return instance;
    }

    /**
     * Receives the provider and resolves it later. The three helpers after the display check take
     * the resolved repository instead.
     */
    public GetInitUnlockAnimationCacheFlowUseCase getInitUnlockAnimationCacheFlow() {
      return new GetInitUnlockAnimationCacheFlowUseCase(briraLiaProcessComponentImpl.provideUnlockAnimationRepositoryProvider);
    }

    public UnlockAnimationProvider getUnlockAnimationCacheDataFlow() {
      return new UnlockAnimationProvider(briraLiaProcessComponentImpl.provideUnlockAnimationRepositoryProvider);
    }

    public IsLargeFrontSubDisplayUseCase isLargeFrontSubDisplay() {
      return new IsLargeFrontSubDisplayUseCase(briraLiaProcessComponentImpl.provideDeviceTypeRepositoryProvider);
    }

    /**
     * get on the memoized provider creates the unlock animation repository at injection time if
     * nothing has created it yet.
     */
    public UnlockAnimationCacher loadRealDataToUnlockAnimationCache() {
      return new UnlockAnimationCacher(briraLiaProcessComponentImpl.provideUnlockAnimationRepositoryProvider.get());
    }

    public UnlockAnimationController setInitUnlockAnimationCache() {
      return new UnlockAnimationController(briraLiaProcessComponentImpl.provideUnlockAnimationRepositoryProvider.get());
    }

    public UnlockAnimationCacheSaver setUnlockAnimationCacheData() {
      return new UnlockAnimationCacheSaver(briraLiaProcessComponentImpl.provideUnlockAnimationRepositoryProvider.get());
    }

    public UnlockAnimationViewModel unlockAnimationViewModel() {
      // The argument order must match the view model's constructor: cache data flow, init cache
      // flow, cache saver, init controller, real data loader, display check. Each helper runs once
      // here, so the view model owns six fresh objects over one repository.
      return new UnlockAnimationViewModel(getUnlockAnimationCacheDataFlow(), getInitUnlockAnimationCacheFlow(), setUnlockAnimationCacheData(), setInitUnlockAnimationCache(), loadRealDataToUnlockAnimationCache(), isLargeFrontSubDisplay());
    }

    @Override
    public void inject(UnlockAnimationActivity unlockAnimationActivity) {
      injectUnlockAnimationActivity(unlockAnimationActivity);
    }
  }

  public static final class BriraLiaLaunchActivitySubcomponentImpl implements ActivityModule_ContributeBriraLiaLaunchActivity.BriraLiaLaunchActivitySubcomponent {
    private final BriraLiaLaunchActivitySubcomponentImpl briraLiaLaunchActivitySubcomponentImpl = this;

    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BriraLiaLaunchActivitySubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        BriraLiaLaunchActivity activity) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    private BriraLiaLaunchActivity injectBriraLiaLaunchActivity(BriraLiaLaunchActivity instance) {
      // As in the unlock animation activity, the launch activity gets its own dispatcher over the
      // same map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, briraLiaProcessComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.enableDialog = enableDialog();
      instance.briraLiaEnabled = isBriraLiaEnabled();
      return instance;
    }

    /**
     * The dialog holder and the activity field get separate IsBriraLiaEnabled objects. Both read
     * the same memoized preference repository, so they report the same state.
     */
    public BriraLiaEnabledHolder enableDialog() {
      return new BriraLiaEnabledHolder(isBriraLiaEnabled());
    }

    public IsBriraLiaEnabled isBriraLiaEnabled() {
      return new IsBriraLiaEnabled(briraLiaProcessComponentImpl.provideBriraLiaPreferenceRepositoryProvider);
    }

    @Override
    public void inject(BriraLiaLaunchActivity briraLiaLaunchActivity) {
      injectBriraLiaLaunchActivity(briraLiaLaunchActivity);
    }
  }

  public static final class BriraLiaSettingProviderSubcomponentFactory implements ContentProviderModule_ContributeBriraLiaSettingProvider.BriraLiaSettingProviderSubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    /**
     * The public overload with an integer forwards to the private constructor; the anonymous
     * provider in initialize calls this overload.
     */
    public BriraLiaSettingProviderSubcomponentFactory(BriraLiaProcessComponentImpl impl, int i) {
      this(impl);
    }

    private BriraLiaSettingProviderSubcomponentFactory(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public ContentProviderModule_ContributeBriraLiaSettingProvider.BriraLiaSettingProviderSubcomponent create(
        BriraLiaSettingProvider instance) {
      // A null provider throws NullPointerException; otherwise each create yields a new
      // subcomponent that shares the component's providers.
      Preconditions.checkNotNull(instance);
      return new BriraLiaSettingProviderSubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  public static final class GtsLockScreenProviderSubcomponentFactory implements ContentProviderModule_ContributeGtsLockScreenProvider.GtsLockScreenProviderSubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public GtsLockScreenProviderSubcomponentFactory(BriraLiaProcessComponentImpl impl, int i) {
      this(impl);
    }

    private GtsLockScreenProviderSubcomponentFactory(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public ContentProviderModule_ContributeGtsLockScreenProvider.GtsLockScreenProviderSubcomponent create(
        GtsLockScreenProvider instance) {
      // Same null check. Each created subcomponent builds its own set of helper objects per
      // injection.
      Preconditions.checkNotNull(instance);
      return new GtsLockScreenProviderSubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  public static final class BriraLiaInternalDataProviderSubcomponentFactory implements ContentProviderModule_ContributeLockEditorDataProvider.BriraLiaInternalDataProviderSubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BriraLiaInternalDataProviderSubcomponentFactory(BriraLiaProcessComponentImpl impl, int i) {
      this(impl);
    }

    private BriraLiaInternalDataProviderSubcomponentFactory(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public ContentProviderModule_ContributeLockEditorDataProvider.BriraLiaInternalDataProviderSubcomponent create(
        BriraLiaInternalDataProvider instance) {
      Preconditions.checkNotNull(instance);
      return new BriraLiaInternalDataProviderSubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  public static final class BackupAndRestoreReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributeBackupAndRestoreReceiver.BackupAndRestoreReceiverSubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BackupAndRestoreReceiverSubcomponentFactory(BriraLiaProcessComponentImpl impl, int i) {
      this(impl);
    }

    private BackupAndRestoreReceiverSubcomponentFactory(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributeBackupAndRestoreReceiver.BackupAndRestoreReceiverSubcomponent create(
        BackupAndRestoreReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new BackupAndRestoreReceiverSubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  public static final class DexReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributeDexReceiver.DexReceiverSubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    /**
     * Package-private, with no integer overload; initialize calls it through the anonymous
     * provider.
     */
    DexReceiverSubcomponentFactory(BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributeDexReceiver.DexReceiverSubcomponent create(
        DexReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new DexReceiverSubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  public static final class UnlockAnimationActivitySubcomponentFactory implements ActivityModule_ContributeUnlockAnimationActivity.UnlockAnimationActivitySubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public UnlockAnimationActivitySubcomponentFactory(BriraLiaProcessComponentImpl impl, int i) {
      this(impl);
    }

    private UnlockAnimationActivitySubcomponentFactory(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public ActivityModule_ContributeUnlockAnimationActivity.UnlockAnimationActivitySubcomponent create(
        UnlockAnimationActivity instance) {
      // Rejects null, then builds a subcomponent whose view model is assembled during inject.
      Preconditions.checkNotNull(instance);
      return new UnlockAnimationActivitySubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  public static final class EditActivitySubcomponentFactory implements ActivityModule_ContributeEditActivity.EditActivitySubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    /**
     * Package-private constructor; the edit subcomponent it creates builds its tile chain in its
     * own constructor.
     */
    EditActivitySubcomponentFactory(BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public ActivityModule_ContributeEditActivity.EditActivitySubcomponent create(
        EditActivity instance) {
      // Because the subcomponent's constructor builds the tile chain, the system service lookups
      // happen here, before inject.
      Preconditions.checkNotNull(instance);
      return new EditActivitySubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }

  /**
   * The edit screen's graph: one tile facade (the tile chain's TileListProvider, on the program's
   * widget host) for the activity, shared by its use cases and its widget adapter; the screen type
   * is that of the display the activity shows on.
   */
  public static final class EditActivitySubcomponentImpl implements ActivityModule_ContributeEditActivity.EditActivitySubcomponent {
    /**
     * The activity given to create. The lambdas and adapters below use it, while fields are set on
     * the instance passed to inject, so both must be the same activity, as the dispatcher
     * arranges.
     */
    private final EditActivity activity;

    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    /**
     * Created in the constructor, so the widget manager, power manager and keyguard manager
     * lookups run during create, before inject.
     */
    private final TileListProvider tileFacade;

    EditActivitySubcomponentImpl(BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        EditActivity activity) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
      this.activity = activity;
      // The component context, not the activity, backs the tile chain, so the chain does not hold
      // the activity.
      Context context = briraLiaProcessComponentImpl.contextProvider.get();
      // AppWidgetManager.getInstance is called once for the data provider and once for the
      // repository. UserHandle.myUserId supplies the user of the running process.
      this.tileFacade = new TileListProvider(new TilesDataController(new AppWidgetDataProvider(context,
          AppWidgetManager.getInstance(context), context.getSystemService(PowerManager.class),
          context.getSystemService(KeyguardManager.class)),
          new TileConfigStore(new AppWidgetRepository(AppWidgetManager.getInstance(context),
              new ReflectionInvoker(), context.getPackageManager()))), UserHandle.myUserId());
    }

    /**
     * Order matters. screenType is set first because four later use cases read
     * instance.screenType, and previewViewModel must come before the wallpaper refresh use case
     * that takes it. Moving either one below its readers would pass null.
     */
    private EditActivity injectEditActivity(EditActivity instance) {
      // If DisplayTypeChecker finds the activity on the main display, the screen type is Main;
      // otherwise it is Sub. The lambda lets the checker reach the activity when it is asked.
      instance.screenType = new DisplayTypeChecker(() -> activity).isMainDisplay() ? ScreenType.Main : ScreenType.Sub;
      instance.analyticsInteract = new AnalyticsInteract();
      instance.getWidgetUsecase = new GetWidgetUsecase(tileFacade);
      // The notifier provider is unwrapped, so this get runs its factory at injection.
      instance.notifyComponentDataChangedUseCase = new NotifyComponentDataChangedUseCase(briraLiaProcessComponentImpl.lockScreenDataNotifierProvider.get());
      instance.tileFacade = tileFacade;
      instance.shortcutUsecase = new ShortcutUsecase();
      instance.componentUsecase = new ComponentUsecase();
      instance.getEnabledWidgetIdList = new GetEnabledWidgetIdListUsecase(tileFacade);
      // WidgetUsecase fills two fields, told apart by the integer. The variant at 0 gets no DAO
      // and no screen type; the one at 1 gets the preference DAO and this screen's type.
      instance.addWidget = new WidgetUsecase(tileFacade, 0, null, null);
      instance.updateWidgetUsecase = new UpdateWidgetUsecase();
      instance.setWallpaperRecommendedAreaUsecase = new WidgetUsecase(tileFacade, 1, briraLiaProcessComponentImpl.provideLockEditorPreferencePhysicalDaoProvider.get(), instance.screenType);
      instance.previewViewModel = new PreviewViewModel();
      // ImageUsecase likewise serves two fields. At 1 it gets the activity and the preview view
      // model; at 0 it gets the activity, the URI file repository, the preference DAO and the
      // screen type.
      instance.refreshWallpaperUsecase = new ImageUsecase(1, activity, null, null, null, instance.previewViewModel);
      instance.widgetAdapter = new WidgetAdapter(tileFacade, activity);
      instance.previewComponentModel = new PreviewComponentModel();
      instance.focusBoxViewModel = new FocusBoxViewModel();
      instance.widgetPanelViewModel = new WidgetPanelViewModel();
      instance.attributeAdapter = new AttributeAdapter();
      // Two separate containers, one for the attribute panel and one for the component panel, both
      // on the activity.
      instance.attrSlidingPanel = new SlidingPanelContainer(activity, null);
      instance.componentSlidingPanel = new SlidingPanelContainer(activity, null);
      instance.componentSlidingPanelViewModel = new ComponentSlidingPanelViewModel();
      instance.componentAdapter = new ComponentAdapter();
      instance.pendingEditViewModel = new PendingEditViewModel();
      instance.componentSlidingPanelLifeCycle = new SlidingPanelLifeCycle();
      instance.getAllComponentsUsecase = new GetAllComponentsUsecase(tileFacade);
      // One SettingsUsecase class fills both settings fields, selected by 0 or 1.
      instance.lockScreenSettingsUsecase = new SettingsUsecase(0);
      instance.aodSettingsUsecase = new SettingsUsecase(1);
      // Several use cases call get on the preference DAO provider, and each call goes through the
      // one memoized lock content database.
      instance.initializeEditDataUsecase = new InitializeEditDataUsecase(tileFacade, briraLiaProcessComponentImpl.provideLockEditorPreferencePhysicalDaoProvider.get());
      instance.saveUriImageUsecase = new ImageUsecase(0, activity, briraLiaProcessComponentImpl.uriFileRepositoryImplProvider.get(), briraLiaProcessComponentImpl.provideLockEditorPreferencePhysicalDaoProvider.get(), instance.screenType, null);
      instance.saveComponentCacheToDbUsecase = new SaveComponentCacheToDbUsecase(tileFacade, briraLiaProcessComponentImpl.provideLockEditorPreferencePhysicalDaoProvider.get());
      instance.resetCacheUsecase = new ResetCacheUsecase(tileFacade, briraLiaProcessComponentImpl.provideLockEditorPreferencePhysicalDaoProvider.get(), instance.screenType);
      instance.syncSettingOnEditActivityUsecase = new SyncSettingOnEditActivityUsecase();
      // This get opens the component database at injection if nothing has before, unlike the
      // plug-in provider's deferred Lazy.
      instance.cleanInvalidClockImageUsecase = new CleanInvalidClockImageUsecase(briraLiaProcessComponentImpl.provideBriraLiaComponentDatabaseProvider.get(), instance.screenType);
      return instance;
    }

    @Override
    public void inject(EditActivity editActivity) {
      injectEditActivity(editActivity);
    }
  }

  public static final class BriraLiaLaunchActivitySubcomponentFactory implements ActivityModule_ContributeBriraLiaLaunchActivity.BriraLiaLaunchActivitySubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public BriraLiaLaunchActivitySubcomponentFactory(BriraLiaProcessComponentImpl impl, int i) {
      this(impl);
    }

    private BriraLiaLaunchActivitySubcomponentFactory(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public ActivityModule_ContributeBriraLiaLaunchActivity.BriraLiaLaunchActivitySubcomponent create(
        BriraLiaLaunchActivity instance) {
      // Rejects null, then builds a subcomponent that gives the launch activity its dispatcher and
      // enable checks.
      Preconditions.checkNotNull(instance);
      return new BriraLiaLaunchActivitySubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }
  public static final class MainSettingsFragmentSubcomponentImpl implements FragmentModule_ContributeMainSettingsFragment.MainSettingsFragmentSubcomponent {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    public MainSettingsFragmentSubcomponentImpl(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl,
        MainSettingsFragment fragment) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    /**
     * The settings screen of this app is the main screen's; both use cases act on the memoized
     * preference repository.
     */
    private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
      // Both use cases receive the memoized provider, not a resolved repository.
      instance.setLockScreenTimeoutUsecase = new SetLockScreenTimeoutUsecase(new LockScreenTimeoutController(briraLiaProcessComponentImpl.provideBriraLiaPreferenceRepositoryProvider));
      instance.getLockScreenEnableUsecase = new GetLockScreenEnableUsecase(briraLiaProcessComponentImpl.provideBriraLiaPreferenceRepositoryProvider);
      // Unlike the edit screen, no display check is made here.
      instance.screenType = ScreenType.Main;
      return instance;
    }

    @Override
    public void inject(MainSettingsFragment mainSettingsFragment) {
      injectMainSettingsFragment(mainSettingsFragment);
    }
  }

  public static final class MainSettingsFragmentSubcomponentFactory implements FragmentModule_ContributeMainSettingsFragment.MainSettingsFragmentSubcomponent.Factory {
    private final BriraLiaProcessComponentImpl briraLiaProcessComponentImpl;

    /**
     * Private. The anonymous provider in initialize can still call it because both are nested in
     * DaggerBriraLiaProcessComponent.
     */
    private MainSettingsFragmentSubcomponentFactory(
        BriraLiaProcessComponentImpl briraLiaProcessComponentImpl) {
      this.briraLiaProcessComponentImpl = briraLiaProcessComponentImpl;
    }

    @Override
    public FragmentModule_ContributeMainSettingsFragment.MainSettingsFragmentSubcomponent create(
        MainSettingsFragment instance) {
      // Checks for null, then gives the fragment a new subcomponent over the shared component.
      Preconditions.checkNotNull(instance);
      return new MainSettingsFragmentSubcomponentImpl(briraLiaProcessComponentImpl, instance);
    }
  }
}
