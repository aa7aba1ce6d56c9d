package briralia

import com.samsung.systemui.briralia.domain.entity.setting.Available
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Provider

open class AvailabilityFlow(
    val executor: Lazy<CoroutineLauncher>,
    val providerDaoProvider: Provider<SimpleProviderDao>
) : AvailabilityProvider, TagProvider {
    open fun shouldObserve(): Boolean = true
    /**
     * Each supplier runs once, on first access; the index 0 to 3 picks which value it builds.
     */
    val stateFlowLazy: kotlin.Lazy<Any?> = lazy(SettingSupplier(this, 0))
    @Suppress("UNCHECKED_CAST")
    override val enabledFlow: kotlin.Lazy<StateFlow<Boolean>> = lazy(SettingSupplier(this, 1) as () -> StateFlow<Boolean>)
    val disabledPreference: kotlin.Lazy<Any?> = lazy(SettingSupplier(this, 2))
    val changedPreference: kotlin.Lazy<Any?> = lazy(SettingSupplier(this, 3))

    val stateFlow: StateFlow<*>
        get() = stateFlowLazy.value as StateFlow<*>

    @Suppress("UNCHECKED_CAST")
    override val available: StateFlow<Available>
        get() = stateFlow as StateFlow<Available>

    val providerDao: SimpleProviderDao
        get() = providerDaoProvider.get()

    /**
     * The enabled flow holds the new value before this returns (the launcher's dialog reads it on
     * dismissal); the write runs on the executor and the provider's change confirms it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setEnabled(enabled: Boolean) {
        (enabledFlow.value as SelfUpdatingStateFlow).value = enabled
        executor.get().launch(SettingsSyncLambda(this, enabled, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setAvailable(available: Available) {
        executor.get().launch(BriraLiaSuspendLambda2(7, this, available, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Stores the System UI plug-in version that changedPreference reads back (null reads as null). */
    fun updatePlugin(version: Int?) {
        providerDao.setValue("sys_ui_plugin_version", version.toString())
    }

    override val tag: String get() = "BriraLiaPreferenceRepositoryImpl"
}
