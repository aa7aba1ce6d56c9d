/*
 * Removal names the listener alone, without the key it was added under.
 */
package briralia

/**
 * Registers listeners that are called when the setting stored under a key changes.
 */
interface SettingsObserver {
    fun addListener(key: String, listener: () -> Any?)

    fun removeListener(listener: () -> Any?)
}
