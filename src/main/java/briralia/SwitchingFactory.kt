package briralia

import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout
import com.samsung.systemui.briralia.presentation.plugin.BriraLiaValuesImpl

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Selector picks which object is built; the secondary constructors fix it at 1 and 6.
 */
class SwitchingFactory(
    val provider1: Provider<*>,
    val provider2: Provider<*>,
    val factory: Factory<*>,
    val selector: Int,
) : Factory<Any?> {

    constructor(
        provider1: Provider<*>,
        dependencyFactory: DependencyFactory,
        provider2: Provider<*>,
    ) : this(provider1, provider2, dependencyFactory, 1)

    constructor(
        providerFactory6: ProviderFactory6,
        provider1: Provider<*>,
        provider2: Provider<*>,
    ) : this(provider1, provider2, providerFactory6, 6)

    /**
     * Each call builds a new instance; providers are resolved at call time, and the casts throw if
     * the wrong dependencies were wired for the selector.
     */
    override fun get(): Any? {
        return when (selector) {
            0 -> {
                val environment = provider1.get() as EnvironmentFlowProvider
                val clientRequester = provider2.get() as ClientRequesterProvider
                val notifier = (factory as UseCaseFactory).get() as NotifierRepository
                AodSwitchViewModel(environment, clientRequester, notifier)
            }

            1 -> {
                val environment = provider1.get() as EnvironmentFlowProvider
                val powerManager = (factory as DependencyFactory).get() as PowerManagerFactory
                val environmentFactory = provider2.get() as EnvironmentFlowFactory
                AodDisplayViewModel(environment, powerManager, environmentFactory)
            }

            // The dependency casts run before the controller is built, so wrong wiring still
            // throws here.
            2 -> {
                // The casts only check the dependencies; the controller is built without them.
                val shortcutRepository = provider1 as ItemStoreRepository
                val profileRepository = provider2 as RemoteDataFactory
                val complicationWidgetRepository = factory as ItemStoreRepository
                ShortcutWidgetController()
            }

            3 -> {
                val dataStoreState = provider1.get() as DataStoreState
                // Here provider2 and factory are passed on as they are, not resolved through
                // get().
                val itemStore = provider2 as ItemStoreRepository
                val providerSwitch = factory as ProviderSwitchFactory
                LockScreenRemoteItemStore(dataStoreState, itemStore, providerSwitch)
            }

            4 -> {
                val item = provider1.get() as GetSingleTypeItem
                val timeout = (factory as UseCaseFactory).get() as GetLockScreenTimeout
                // The second provider is handed on unresolved, so BriraLiaValuesImpl decides when
                // it is read.
                val valuesProvider = provider2
                BriraLiaValuesImpl(item, valuesProvider, timeout)
            }

            5 -> {
                val settingProvider = provider1.get() as SettingProvider2
                // Unlike other branches, provider2 here is a UseCaseFactory that is itself
                // resolved.
                val timeout = (provider2 as UseCaseFactory).get() as GetLockScreenTimeout
                val notifier = (factory as UseCaseFactory).get() as NotifierRepository
                FlowTimer(settingProvider, timeout, notifier)
            }

            6 -> {
                val providerFactory = factory as ProviderFactory6
                val firstProvider = provider1
                val secondProvider = provider2
                ItemUpdater(providerFactory, firstProvider, secondProvider)
            }

            7 -> {
                val inflater = provider1.get() as LockItemViewInflater
                val dependencyFactory = provider2 as DependencyFactory3
                val complicationRepository = factory as ComplicationRepository
                StickerAttributePanelFactory(inflater, dependencyFactory, complicationRepository)
            }

            else -> {
                val environment = provider1.get() as EnvironmentFlowProvider
                val notifier = (provider2 as UseCaseFactory).get() as NotifierRepository
                val powerManager = (factory as UseCaseFactory).get() as PowerManagerFactory
                UnlockAnimationItem(environment, notifier, powerManager)
            }
        }
    }
}
