package briralia;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory shared by two bindings; switchId picks which object get() builds.
 */
public final class ProviderFactory implements Factory {

   public final int switchId;
   public final Provider networkProvider;
   public final Provider repositoryProvider;
   public final Provider preferencesProvider;
   public final Factory settingsFactory;
   public final Provider contextProvider;
   public final Factory analyticsFactory;
   public final Provider clockProvider;
   public final Provider schedulersProvider;
   public final Provider dataSourceProvider;


   /**
    * Argument order differs from field declaration order; each field's meaning depends on the
    * branch in get().
    */
   public ProviderFactory(Provider dataSourceProvider, Provider repositoryProvider, Provider schedulersProvider, Provider preferencesProvider, Provider networkProvider, Factory analyticsFactory, Factory settingsFactory, Provider contextProvider, Provider clockProvider, int switchId) {
      this.switchId = switchId;
      this.dataSourceProvider = dataSourceProvider;
      this.repositoryProvider = repositoryProvider;
      this.schedulersProvider = schedulersProvider;
      this.preferencesProvider = preferencesProvider;
      this.networkProvider = networkProvider;
      this.analyticsFactory = analyticsFactory;
      this.settingsFactory = settingsFactory;
      this.contextProvider = contextProvider;
      this.clockProvider = clockProvider;
   }

   @Override
   public final Object get() {
      Object result;
      switch (switchId) {
         case 0:
            // Branch 0 passes the providers themselves and does not call get(), so dependencies
            // are resolved later by the holder. These casts fail if the wrong provider types are
            // supplied for this switchId.
            ProviderAdapter providerAdapter = (ProviderAdapter) this.networkProvider;
            FactoryAdapter factoryAdapter = (FactoryAdapter) this.analyticsFactory;
            FactoryDelegate factoryDelegate = (FactoryDelegate) this.settingsFactory;
            ProviderDelegate providerDelegate = (ProviderDelegate) this.contextProvider;
            DependencyFactory dependencyFactory = (DependencyFactory) this.clockProvider;
            result = new DependencyHolder(
                    this.dataSourceProvider,
                    this.repositoryProvider,
                    this.schedulersProvider,
                    this.preferencesProvider,
                    providerAdapter,
                    factoryAdapter,
                    factoryDelegate,
                    providerDelegate,
                    dependencyFactory
            );
            break;

         default:
            // Every other switchId resolves each provider now, so each get() runs once per call to
            // this factory.
            result = new WidgetPanelListAdapter(
                    (WidgetPanelViewModelHolder)this.dataSourceProvider.get(),
                    (WidgetPanelManager)this.repositoryProvider.get(),
                    (TileListeningController)this.schedulersProvider.get(),
                    (AddNewWidgetItemFactory)this.preferencesProvider.get(),
                    (ItemIndexLookup)this.networkProvider.get(),
                    (ItemZOrderResolver)((DependencyFactory2)this.analyticsFactory).get(),
                    (ItemLimitChecker)((DependencyFactory)this.settingsFactory).get(),
                    (AlertDialogController)this.contextProvider.get(),
                    (ClientRequesterProvider)this.clockProvider.get()
            );
            break;
      }
      return result;
   }
}
