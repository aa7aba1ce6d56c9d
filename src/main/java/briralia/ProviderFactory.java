/*
 * Each call to get() builds a new object from the nine dependency handles given at construction,
 * and nothing is cached between calls. Branch 0 hands the handles over as they are. The default
 * branch resolves each one with get() at that moment and casts the result to the type the adapter
 * takes. What each field carries is set by its position in these two constructor calls, not by its
 * name.
 */
package briralia;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory shared by two bindings; switchId picks which object get() builds: 0 the item
 * trimmer repository, any other the widget panel list adapter.
 */
public final class ProviderFactory implements Factory {

   public final int switchId;
   /**
    * Becomes the punch-hole trimmer in branch 0 and the ItemIndexLookup source in the default
    * branch.
    */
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
    * Parameters arrive in a different order than the fields are declared, so callers must follow
    * this parameter order, with switchId last.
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
            // Branch 0 passes the trimmer providers themselves and does not call get(), so each
            // trimmer is built when the repository asks for it. These casts fail if the wrong
            // provider types are supplied for this switchId.
            DelegateFactory punchHoleTrimmer = (DelegateFactory) this.networkProvider;
            ComplicationRepository positionTrimmer = (ComplicationRepository) this.analyticsFactory;
            DependencyFactory customShortcutTrimmer = (DependencyFactory) this.settingsFactory;
            DependencyFactory3 helpTextTrimmer = (DependencyFactory3) this.contextProvider;
            ProviderFactory6 lockIconTrimmer = (ProviderFactory6) this.clockProvider;
            result = new ItemTrimmerRepositoryImpl(
                    this.dataSourceProvider,
                    this.repositoryProvider,
                    this.schedulersProvider,
                    this.preferencesProvider,
                    punchHoleTrimmer,
                    positionTrimmer,
                    customShortcutTrimmer,
                    helpTextTrimmer,
                    lockIconTrimmer
            );
            break;

         default:
            // Every get() on this path resolves all nine dependencies afresh. analyticsFactory is
            // first cast to DependencyFactory2 to reach its get(). Each resolved value must match
            // its cast, or construction fails with a ClassCastException.
            result = new WidgetPanelListAdapter(
                    (WidgetPanelViewModelHolder)this.dataSourceProvider.get(),
                    (WidgetPanelManager)this.repositoryProvider.get(),
                    (TileListeningController)this.schedulersProvider.get(),
                    (AddNewWidgetItemFactory)this.preferencesProvider.get(),
                    (ItemIndexLookup)this.networkProvider.get(),
                    (ItemZOrderResolver)((DependencyFactory2)this.analyticsFactory).get(),
                    (ItemLimitChecker)this.settingsFactory.get(),
                    (AlertDialogController)this.contextProvider.get(),
                    (ClientRequesterProvider)this.clockProvider.get()
            );
            break;
      }
      return result;
   }
}
