/*
 * Reacts to content URI changes by using the first path segment as a key and calling each listener
 * registered under it.
 */
package briralia

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

class UriChangeObserver2(
    val cacheHolder: SimpleProviderDao,
    handler: Handler?
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // A null URI or an empty path returns without notifying anyone.
        val tappedId = uri
            ?.pathSegments
            ?.firstOrNull()
            ?: return

        val listeners = cacheHolder.listenersByKey[tappedId] ?: return
        // The toList snapshot lets listeners change the registered collection while being called.
        listeners.toList().forEach { it.invoke() }
    }
}
