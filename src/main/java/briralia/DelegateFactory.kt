package briralia

import com.samsung.systemui.briralia.data.entity.Version
import com.samsung.systemui.briralia.data.mapper.LegacyDBSupportSerializerFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * One class serves many bindings. The switch value picks what get() builds, and each branch casts
 * provider and dependency to its own types, so a wrong pairing fails with ClassCastException when
 * get() runs.
 */
class DelegateFactory : Factory<Any> {
    val switch: Int
    val provider: Provider<Any>
    val dependency: Any

    /**
     * Both constructors store the same three fields and differ only in parameter order and the
     * declared type of dependency.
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

    override fun get(): Any {
        // Any value outside 0..14 reaches the else branch, which casts provider to
        // ProviderFactory6 instead of calling provider.get().
        return when (switch) {
            0 -> {
                val environment = provider?.get() as EnvironmentFlowProvider
                val supportChecker = (dependency as SupportCheckerFactory).get() as BriraLiaSupportChecker
                DisplayStateProviderHolder(environment, supportChecker)
            }

            1 -> {
                val inflater = provider?.get() as LayoutInflater2
                val viewModelProvider = dependency as ViewModelProvider
                AttributeFactoryDeps(inflater, viewModelProvider)
            }

            2 -> {
                val inflater = provider?.get() as LayoutInflater2
                val itemStoreProvider = dependency as ItemStoreProvider
                ShortcutTypeAttributeFactory2(inflater, itemStoreProvider)
            }

            3 -> {
                val inflater = provider?.get() as LayoutInflater2
                val dependencyFactory = dependency as DependencyFactory
                ShortcutTypeAttributeFactory(inflater, dependencyFactory)
            }

            4 -> {
                val module = dependency as ProviderModule
                val staticFeatureDao = provider?.get() as ScreenTypeProvider
                module.javaClass
                val version = staticFeatureDao.defaultLazy.value as Version<*>
                // The registry flag is true only when the version value, read as a Long, is at
                // least 80500. For example, 80499 gives false.
                Preconditions.checkNotNullFromProvides(
                    LegacyDBSupportSerializerFactory.createSerializerRegistry(
                        (version.value as Number).toLong() >= 80500L
                    )
                )
            }

            5 -> {
                val providerFactory = dependency as ProviderFactory6
                // Branches 5, 8, 9, 10 and 11 pass the provider itself on, without calling get()
                // here.
                InflaterViewModelHolder(provider as Provider<*>, providerFactory)
            }

            6 -> {
                val environment =
                    provider?.get() as EnvironmentFlowProvider
                val powerManagerFactory =
                    (dependency as UseCaseFactory).get() as PowerManagerFactory
                AnimationRepository(environment, powerManagerFactory)
            }

            7 -> {
                val inflater = provider?.get() as LayoutInflater2
                val switchFactory = dependency as ProviderSwitchFactory
                NotificationTypeAttributeFactory(inflater, switchFactory)
            }

            8 -> {
                val punchHoleUseCaseProvider =
                    (dependency as ProviderFactory6).get() as PunchHoleUseCaseProvider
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
                val complicationRepository = dependency as ComplicationRepository
                RemoteDataAccessor(complicationRepository, provider as Provider<*>)
            }

            12 -> {
                val inflater = provider?.get() as LayoutInflater2
                val providerFactory = dependency as ProviderFactory3
                TransparencyPanelFactory(inflater, providerFactory)
            }

            13 -> {
                val inflater = provider?.get() as LayoutInflater2
                val cardStateRepository = dependency as CardStateRepository
                CornerRadiusDependencies(inflater, cardStateRepository)
            }

            14 -> {
                val textStyle = (dependency as DependencyFactory).get() as TextStyle2
                val tileListeningController = provider?.get() as TileListeningController
                WidgetPanelManager(textStyle, tileListeningController)
            }

            else -> {
                val stateIdsFlowFactory =
                    (provider as ProviderFactory6).get() as StateIdsFlowFactory
                val providerBinding = (dependency as ProviderFactory2).get() as ProviderBinding
                WidgetItemCleaner(stateIdsFlowFactory, providerBinding)
            }
        }
    }
}
