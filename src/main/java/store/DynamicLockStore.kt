/*
 * Writes the dynamic lock enable state and per-slot flags to shared preferences, logging each
 * write first, and reads each slot's JSON back.
 */
package store

import android.content.Context
import config.ServiceConfig

/**
 * The older plug-in's dynamic lock state: whether it is on, its per-slot flags and the dynamic lock
 * data JSON of each slot (0 the main screen, 1 secondary mode), in the preferences file the
 * config's services name.
 */
class DynamicLockStore(private val config: ServiceConfig) {
    /**
     * Opened once at construction, so all reads and writes of one store go to the same file.
     */
    private val preferences = config.context.getSharedPreferences(config.services.storeName, Context.MODE_PRIVATE)

    fun setEnabled(enabled: Boolean) {
        config.logWriter.write(TAG, "setEnabled $enabled")
        preferences.edit().putBoolean("enabled", enabled).apply()
    }

    fun setFlag(slot: Int, value: Boolean) {
        config.logWriter.write(TAG, "setFlag $slot $value")
        preferences.edit().putBoolean("flag_$slot", value).apply()
    }

    /**
     * Keys are built per slot, so slot 1 uses flag_1 and json_1; a slot that was never written
     * reads as null.
     */
    fun getJson(slot: Int): String? = preferences.getString("json_$slot", null)

    private companion object {
        const val TAG = "DynamicLockStore"
    }
}
