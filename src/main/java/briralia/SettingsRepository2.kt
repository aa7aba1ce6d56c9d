/*
 * Keeps providers for three ContentObserverRegistry instances and a SettingsRepository, and
 * exposes eight lazily created values built by SettingStateProvider, each chosen by an index from
 * 0 to 7. Nothing is created until a property is first read. The connection state that
 * ConnectionStateSource requires is taken from the index 7 value, viewed as a StateFlow.
 */
package briralia

import javax.inject.Provider

import kotlinx.coroutines.flow.StateFlow

public open class SettingsRepository2(
    @JvmField public val systemSettingsDao: Provider<ContentObserverRegistry>,
    @JvmField public val secureSettingsDao: Provider<ContentObserverRegistry>,
    @JvmField public val globalSettingsDao: Provider<ContentObserverRegistry>,
    public val platformSettings: Provider<SettingsRepository>
) : ConnectionStateSource {
    /**
     * Each property is built on first access; the integer tells SettingStateProvider which of the
     * eight values to create.
     */
    public val systemSettings: Lazy<Any?> = lazy(SettingStateProvider(this, 0))
    public val secureSettings: Lazy<Any?> = lazy(SettingStateProvider(this, 1))
    public val globalSettings: Lazy<Any?> = lazy(SettingStateProvider(this, 2))
    public val platformSettingsCache: Lazy<Any?> = lazy(SettingStateProvider(this, 3))
    public val systemSettingsCache: Lazy<Any?> = lazy(SettingStateProvider(this, 4))
    public val secureSettingsCache: Lazy<Any?> = lazy(SettingStateProvider(this, 5))
    public val globalSettingsCache: Lazy<Any?> = lazy(SettingStateProvider(this, 6))
    public val settingsFlowLazy: Lazy<Any?> = lazy(SettingStateProvider(this, 7))

    /**
     * Returns true unconditionally here; because the class and method are open, subclasses can
     * report otherwise.
     */
    public open fun isSupported(): Boolean {
        return true
    }

    /**
     * Both isConnected and settingsFlow resolve the same index 7 lazy, so whichever is read first
     * triggers its creation; the Boolean cast is unchecked and is not verified against the flow's
     * actual values.
     */
    @Suppress("UNCHECKED_CAST")
    override val isConnected: StateFlow<Boolean>
        get() = settingsFlow as StateFlow<Boolean>

    public val settingsFlow: StateFlow<Any?>
        @Suppress("UNCHECKED_CAST")
        get() {
            // The cast to StateFlow is checked at runtime and throws ClassCastException if the
            // index 7 value is not a StateFlow.
            return settingsFlowLazy.value as StateFlow<Any?>
        }
}
