package transfer

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the names that the host asks for through the plug-in provider's call (a modifier's key)
 * to the one subscriber, the plug-in's modifier manager.
 */
@Singleton
class PluginTransfer @Inject constructor() {
    private var subscriber: ((String) -> Unit)? = null

    fun subscribe(onCall: (String) -> Unit) {
        subscriber = onCall
    }

    fun unsubscribe() {
        subscriber = null
    }

    fun release() {
        unsubscribe()
    }

    /** A call nobody subscribed for is dropped. */
    fun handleCall(extras: Bundle?, method: String) {
        subscriber?.invoke(method)
    }
}
