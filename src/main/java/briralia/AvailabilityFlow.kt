package briralia

import dagger.Lazy
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Provider

open class AvailabilityFlow(
    val executor: Lazy<Any>,
    val providerDaoProvider: Provider<SimpleProviderDao>
) : AvailabilityProvider, TagProvider {
    open val isEnabled: Boolean
        get() = true
    /**
     * Each supplier runs once, on first access; the index 0 to 3 picks which value it builds.
     */
    val stateFlowLazy: kotlin.Lazy<Any?> = lazy(SettingSupplier(this, 0))
    val enabledPreference: kotlin.Lazy<Any?> = lazy(SettingSupplier(this, 1))
    val disabledPreference: kotlin.Lazy<Any?> = lazy(SettingSupplier(this, 2))
    val changedPreference: kotlin.Lazy<Any?> = lazy(SettingSupplier(this, 3))

    val stateFlow: StateFlow<*>
        get() = stateFlowLazy.value as StateFlow<*>

    val providerDao: SimpleProviderDao
        get() = providerDaoProvider.get()

    override val tag: String get() = "BriraLiaPreferenceRepositoryImpl"
}
