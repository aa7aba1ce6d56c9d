package briralia

/**
 * Registers listeners that are called when the setting stored under a key changes.
 */
interface SettingsObserver {
    fun addListener(key: String, listener: () -> Unit)

    fun removeListener(listener: () -> Unit)
}
