package briralia

/**
 * The AOD service's provider as the plug-in's use cases see it.
 */
interface AodProviderRepository {
    /** Tells the AOD service that the lock screen (star) state has been reset. */
    fun notifyBriraLiaStateReset()
}
