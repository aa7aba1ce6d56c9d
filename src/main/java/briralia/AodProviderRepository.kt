/*
 * Use cases depend only on this interface.
 */
package briralia

/**
 * The AOD service's provider as the plug-in's use cases see it.
 */
interface AodProviderRepository {
    /** Tells the AOD service that the lock screen (star) state has been reset. */
    fun notifyBriraLiaStateReset()

    /** Whether the AOD service shows the lock screen (star) on the always-on display. */
    fun isAodEnabled(): Boolean

    /**
     * Switches the lock screen on the always-on display on; setAodDisabled switches it off.
     */
    fun setAodEnabled()

    fun setAodDisabled()
}
