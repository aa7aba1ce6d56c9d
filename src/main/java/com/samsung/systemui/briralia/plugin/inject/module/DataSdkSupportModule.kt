/*
 * Creates one LockScreenDataStore per component and republishes four of its properties as separate
 * bindings: converter, remoteItemStore, settingStore and lockScreenState. provideHelper wires the
 * store's internal factories with Dagger's runtime classes. InstanceFactory wraps fixed values as
 * providers, DoubleCheck.provider memoises a factory so that all its users share one object, and
 * DoubleCheck.lazy defers a factory until the store first calls get. The accessor providers are
 * unscoped and read the singleton store, so requesting any of them builds the store first.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import dagger.Module
import dagger.Provides
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import javax.inject.Singleton
import briralia.ComplicationRepository
import briralia.DependencyFactory3
import briralia.ItemStore
import briralia.ItemStoreRepository
import briralia.LockScreenDataStore
import briralia.LockScreenDataStoreImpl
import briralia.LockScreenSettingStore
import briralia.LockScreenState
import briralia.ProviderFactory3
import briralia.ProviderFactory6
import briralia.ProviderSwitchFactory
import briralia.RemoteDataFactory
import briralia.RepositoryFactory
import briralia.SharedBindings
import briralia.StatelessProviders
import briralia.SwitchingFactory
import briralia.UiSpecConverter
import briralia.UseCaseFactory

@Module
interface DataSdkSupportModule {

    companion object {

        @Provides
        fun provideConverter(helper: LockScreenDataStore): UiSpecConverter {
            // Unscoped: each injection reads helper.converter again instead of caching a value in
            // the graph.
            return helper.converter
        }

        @Provides
        @Singleton
        fun provideHelper(
            context: Context,
            lifecycleOwner: LifecycleOwner
        ): LockScreenDataStore {
            // Builds the data SDK's dependency graph by hand and creates the helper from it.
            Preconditions.checkNotNull(context)
            // Preconditions.checkNotNull throws NullPointerException at once, so a null argument
            // fails here and not later inside a lazy.
            Preconditions.checkNotNull(lifecycleOwner)
            val contextFactory = InstanceFactory.create(context)
            // This memoised environment is shared by contextEnvironmentFactory,
            // environmentRegistryFactory and environmentRegistryPairFactory, and is also resolved
            // eagerly for the store's second constructor argument.
            val environmentProvider = DoubleCheck.provider(StatelessProviders.environmentFactory)
            val contextEnvironmentFactory = ProviderFactory6(contextFactory, environmentProvider, 3)
            val environmentDependentFactory = ProviderFactory3(contextEnvironmentFactory, 12)
            // Not wrapped in DoubleCheck, so whether its seven users share one object depends on
            // ProviderSwitchFactory itself.
            val contextDependencyFactory = ProviderSwitchFactory<Any>(contextFactory, 28)
            val contextDerivedFactory = ItemStoreRepository(contextFactory, contextDependencyFactory, 2)
            val storeCacheProvider = DoubleCheck.provider(StatelessProviders.storeCacheFactory)
            // The same memoised sharedStateProvider goes both into repositoryFactory and directly
            // into the store, so every get on either path returns one instance.
            val sharedStateProvider = DoubleCheck.provider(StatelessProviders.sharedStateFactory)
            val dependencyFactory = RemoteDataFactory(contextDependencyFactory, 0)
            val contextBoundProvider = DoubleCheck.provider(UseCaseFactory(contextFactory, 13))
            val serviceProvider = DoubleCheck.provider(ComplicationRepository<Any>(contextFactory, 6))
            val secondaryServiceProvider = DoubleCheck.provider(ComplicationRepository<Any>(contextFactory, 17))
            // Memoised over contextBoundProvider, serviceProvider and secondaryServiceProvider;
            // serviceCombinationFactory below takes the same three in another order and is not
            // memoised.
            val combinedServiceProvider = DoubleCheck.provider(
                DependencyFactory3(contextBoundProvider, serviceProvider, secondaryServiceProvider, 9)
            )
            val combinedServiceFactory = ItemStoreRepository(contextDependencyFactory, combinedServiceProvider, 3)
            // Reached only through DoubleCheck.lazy in the constructor call, so the repository is
            // not built until the store first asks for it.
            val repositoryFactory = RepositoryFactory(
                contextFactory,
                contextDerivedFactory,
                storeCacheProvider,
                sharedStateProvider,
                dependencyFactory,
                combinedServiceFactory
            )
            // One registry instance is shared by registryDependentFactory,
            // environmentRegistryPairFactory, registryContextFactory and the store, which receives
            // the provider itself.
            val registryProvider = DoubleCheck.provider(SharedBindings.registryFactory)
            val registryDependentFactory = ItemStoreRepository(contextDependencyFactory, registryProvider, 1)
            val contextHelperFactory = ProviderSwitchFactory<Any>(contextFactory, 4)
            val environmentRegistryFactory =
                SwitchingFactory(environmentProvider, registryDependentFactory, contextHelperFactory, 3)
            val derivedFactory = RemoteDataFactory(contextDependencyFactory, 1)
            val derivedDependentFactory = ProviderFactory3(derivedFactory, 8)
            // The store gets the bound LifecycleOwner through a provider, not as a direct value.
            val lifecycleOwnerFactory = InstanceFactory.create(lifecycleOwner)
            val serviceCombinationFactory =
                DependencyFactory3(secondaryServiceProvider, contextBoundProvider, serviceProvider, 7)
            val environmentRegistryPairFactory = ProviderFactory6(environmentProvider, registryProvider, 24)
            val derivedStateFactory = RemoteDataFactory(contextDependencyFactory, 2)
            val registryContextFactory = ItemStoreRepository(registryProvider, contextDependencyFactory, 0)
            val combinedStateFactory =
                SwitchingFactory(combinedServiceFactory, derivedStateFactory, registryContextFactory, 2)
            val contextResourceFactory = ProviderSwitchFactory<Any>(contextFactory, 8)
            // Constructor argument order matters; the three-provider, ProviderFactory6 and
            // Provider<Context> parameters are easy to swap. Only environmentProvider is resolved
            // eagerly; the rest stay providers or lazies.
            return LockScreenDataStoreImpl(
                contextFactory,
                environmentProvider.get(),
                DoubleCheck.lazy(environmentDependentFactory),
                DoubleCheck.lazy(repositoryFactory),
                DoubleCheck.lazy(environmentRegistryFactory),
                DoubleCheck.lazy(derivedDependentFactory),
                sharedStateProvider,
                lifecycleOwnerFactory,
                registryProvider,
                contextHelperFactory,
                serviceCombinationFactory,
                DoubleCheck.lazy(environmentRegistryPairFactory),
                DoubleCheck.lazy(combinedStateFactory),
                DoubleCheck.lazy(contextResourceFactory)
            )
        }

        /**
         * Like the other accessors, returns a property of the singleton store under the interface
         * type that its consumers request.
         */
        @Provides
        fun provideItemStore(dataHelper: LockScreenDataStore): ItemStore {
            return dataHelper.remoteItemStore
        }

        @Provides
        fun provideSettingStore(helper: LockScreenDataStore): LockScreenSettingStore {
            return helper.settingStore
        }

        @Provides
        fun provideState(helper: LockScreenDataStore): LockScreenState {
            return helper.lockScreenState
        }
    }
}
