/*
 * Builds one of sixteen objects, chosen by an integer kind, from a provider and a second
 * dependency that are both fixed at construction. Each get call runs the chosen construction
 * again. Kinds 5, 8, 9, 10 and 11 hand on the provider as it is, while every other kind uses the
 * result of the provider's get. An unknown kind throws IllegalStateException.
 */
package briralia

import com.samsung.systemui.briralia.data.entity.Version
import com.samsung.systemui.briralia.data.mapper.LegacyDBSupportSerializerFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class DelegateFactory<T> : Factory<T> {
    /**
     * Selects which object get builds and never changes after construction.
     */
    val switch: Int
    val provider: Provider<Any>
    val dependency: Any

    /**
     * Both constructors store the same three fields; they differ only in parameter order and in
     * this one typing the dependency as a Factory.
     */
    constructor(provider: Provider<Any>, dependency: Factory<Any>, switch: Int) {
        this.switch = switch
        this.provider = provider
        this.dependency = dependency
    }

    constructor(dependency: Any, provider: Provider<Any>, switch: Int) {
        this.switch = switch
        this.dependency = dependency
        this.provider = provider
    }

    /**
     * Each case casts the provider and dependency to the types its kind expects, so a mismatched
     * pairing fails with a cast exception here. The final cast to T is unchecked and cannot catch
     * a wrong T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (switch) {
            0 -> AodBrightnessItemViewModel(provider?.get() as EnvironmentFlowProvider, (dependency as Factory<*>).get() as BriraLiaSupportChecker)
            2 -> ShortcutTypeAttributeFactory2(provider?.get() as LockItemViewInflater, dependency as Provider<*>)
            3 -> ShortcutTypeAttributeFactory(provider?.get() as LockItemViewInflater, dependency as Provider<*>)
            1 -> AttributeFactoryDeps(provider?.get() as LockItemViewInflater, dependency as Provider<*>)
            4 -> {
                val module = dependency as ProviderModule
                val staticFeatureDao = provider?.get() as ScreenTypeProvider
                module.javaClass
                // The boolean passed on is whether the version value, read as a Long, is at least
                // 80500: 80500 gives true and 80499 gives false.
                val version = staticFeatureDao.defaultLazy.value as Version<*>
                // Throws if the registry is null, so this kind never returns null.
                Preconditions.checkNotNullFromProvides(
                    LegacyDBSupportSerializerFactory.createSerializerRegistry(
                        (version.value as Number).toLong() >= 80500L
                    )
                )
            }

            5 -> {
                val providerFactory = dependency as ProviderFactory6
                // The provider is passed itself, unresolved, with the dependency as the second
                // argument.
                InflaterViewModelHolder(provider, providerFactory)
            }
            6 -> LockIconVisibilityPanelButtonViewModel(
                provider?.get() as EnvironmentFlowProvider,
                (dependency as UseCaseFactory).get() as PowerManagerFactory,
            )
            7 -> {
                val inflater = provider?.get() as LockItemViewInflater
                val switchFactory = dependency as ProviderSwitchFactory<*>
                NotificationTypeAttributeFactory(inflater, switchFactory)
            }
            8 -> {
                // The dependency is resolved now, while the provider is passed on unresolved.
                val punchHoleUseCaseProvider = (dependency as ProviderFactory6).get() as PunchHoleUseCaseProvider
                PunchHoleTrimmer(punchHoleUseCaseProvider, provider as Provider<*>)
            }
            9 -> {
                val factory = dependency as Factory<*>
                ThemeParkRequester(factory, provider as Provider<*>)
            }

            10 -> {
                (dependency as FactoryHolder).javaClass
                val context = provider as Provider<android.content.Context>
                Preconditions.checkNotNullFromProvides(SimpleProviderDao(context)) as SimpleProviderDao
            }

            11 -> {
                val complicationRepository = dependency as ComplicationRepository<*>
                RemoteDataAccessor(complicationRepository, provider as Provider<*>)
            }

            12 -> TransparencyPanelFactory(provider?.get() as LockItemViewInflater, dependency as Provider<*>)
            13 -> WidgetCornerRadiusPanelFactory(provider?.get() as LockItemViewInflater, dependency as Provider<*>)
            14 -> {
                val getAvailableTiles = (dependency as DependencyFactory<*>).get() as GenericHolder
                val tileListeningController = provider?.get() as TileListeningController
                WidgetPanelManager(getAvailableTiles, tileListeningController)
            }
            15 -> ZOrderMenuItem(provider?.get() as StateIdsFlowFactory, (dependency as Factory<*>).get() as RepositoryProviders)
            else -> throw IllegalStateException("Unknown kind: $switch")
        } as T
    }
}
