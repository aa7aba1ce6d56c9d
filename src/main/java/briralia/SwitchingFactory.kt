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
     * Each call builds a new instance; providers are resolved at call time, and the casts throw if
     * the wrong dependencies were wired for the selector.
     */
    override fun get(): Any? {
        return when (selector) {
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
                val providerSwitch = factory as ProviderSwitchFactory<*>
                LockScreenRemoteItemStore(dataStoreState, itemStore, providerSwitch)
            }

            7 -> {
                val inflater = provider1.get() as LockItemViewInflater
                val dependencyFactory = provider2 as DependencyFactory3
                val complicationRepository = factory as ComplicationRepository<*>
                StickerAttributePanelFactory(inflater, dependencyFactory, complicationRepository)
            }

            else -> throw IllegalStateException("Unknown kind: $selector")
        }
    }
}
