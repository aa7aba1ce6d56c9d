/*
 * Builds a new object of the chosen kind on each get, pulling dependencies from two providers and
 * a factory whose roles differ by kind. Kinds 0, 5 and 8 unwrap use cases through
 * UseCaseFactory.get. Kinds 3 and 7 pass provider2 and factory on as they are, without calling
 * get. Kinds 4 and 6, and any value below 0 or above 8, throw IllegalStateException.
 */
package briralia

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Selector picks which object is built.
 */
class SwitchingFactory(
    val provider1: Provider<*>,
    val provider2: Provider<*>,
    val factory: Factory<*>,
    val selector: Int,
) : Factory<Any?> {

    /** The editor underlay's view model (kind 1): its wallpaper-state factory comes second. */
    internal constructor(
        provider1: Provider<*>,
        dependencyFactory: DependencyFactory<*>,
        provider2: Provider<*>,
    ) : this(provider1, provider2, dependencyFactory, 1)

    /**
     * The selector is fixed at construction, so one factory always builds the same kind.
     */
    override fun get(): Any? {
        return when (selector) {
            0 -> {
                val environment = provider1.get() as EnvironmentFlowProvider
                val clientRequester = provider2.get() as ClientRequesterProvider
                val notifier = (factory as UseCaseFactory).get() as NotifierRepository
                AodSwitchViewModel(environment, clientRequester, notifier)
            }
            // Here factory yields the power manager and provider2 the environment flow factory,
            // matching the slot order the secondary constructor fills.
            1 -> AodDisplayViewModel(provider1.get() as EnvironmentFlowProvider, (factory as DependencyFactory<*>).get() as PowerManagerFactory, provider2.get() as EnvironmentFlowFactory)
            2 -> {
                // The casts only check the dependencies; the controller is built without them.
                val shortcutRepository = provider1 as ItemStoreRepository
                val profileRepository = provider2 as RemoteDataFactory
                val complicationWidgetRepository = factory as ItemStoreRepository
                ShortcutWidgetController()
            }

            3 -> {
                val dataStoreState = provider1.get() as DataStoreState
                val itemStore = provider2 as ItemStoreRepository
                val providerSwitch = factory as ProviderSwitchFactory<*>
                LockScreenRemoteItemStore(dataStoreState, itemStore, providerSwitch)
            }

            5 -> {
                val settingProvider = provider1.get() as SettingProvider2
                // All casts run inside get, so a wrong dependency type surfaces as
                // ClassCastException from get, not when the factory is built.
                val timeout = (provider2 as UseCaseFactory).get() as com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout
                val notifier = (factory as UseCaseFactory).get() as NotifierRepository
                FlowTimer(settingProvider, timeout, notifier)
            }

            7 -> {
                val inflater = provider1.get() as LockItemViewInflater
                val dependencyFactory = provider2 as DependencyFactory3
                val complicationRepository = factory as ComplicationRepository<*>
                StickerAttributePanelFactory(inflater, dependencyFactory, complicationRepository)
            }

            8 -> {
                val environment = provider1.get() as EnvironmentFlowProvider
                val notifier = (provider2 as UseCaseFactory).get() as NotifierRepository
                val powerManager = (factory as UseCaseFactory).get() as PowerManagerFactory
                UnlockAnimationButtonViewModel(environment, notifier, powerManager)
            }

            else -> throw IllegalStateException("Unknown kind: $selector")
        }
    }
}
