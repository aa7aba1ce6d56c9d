/*
 * Relays the method name of a provider call to at most one subscribed callback and logs a warning
 * when none is set. The callback sits in a volatile field, so a change made on another thread is
 * seen by the next call. A second subscribe replaces the first, and unsubscribe and release both
 * clear it.
 */
package transfer

import android.os.Bundle
import briralia.BriraLiaUtils
import briralia.TagProvider
import javax.inject.Inject

/**
 * Hands the plug-in provider's calls that it does not handle itself on to the one subscriber, the
 * plug-in's modifier manager, which loads the modifier the call's method names.
 */
class PluginTransfer @Inject constructor() : TagProvider {
    override val tag: String = "PluginTransfer"

    @Volatile
    private var listener: ((String) -> Unit)? = null

    fun subscribe(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun unsubscribe() {
        listener = null
    }

    fun release() {
        listener = null
    }

    /** With nobody subscribed the call is only logged. */
    fun handleCall(extras: Bundle?, method: String) {
        // Read once into a local so that a concurrent unsubscribe between the null check and the
        // call cannot leave it null.
        val listener = listener
        if (listener == null) {
            BriraLiaUtils.logTaggedWarning(tag, "No subscriber for $method")
            return
        }
        listener(method)
    }
}
