/*
 * Reacts to content changes according to kind. Kinds 0 and 1 log the change and launch a coroutine
 * on the owning store's scope with the changed uri. Kind 2 calls the holder's component callback
 * for two specific last path segments. Any other kind uses the uri's last segment as a key and
 * calls each listener registered under that key.
 */
package briralia

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** [kind] selects which owner type [target] is and how a change is handled. */
class UriChangeObserver(
    val target: Any,
    handler: Handler?,
    val kind: Int,
) : ContentObserver(handler) {

    @Suppress("UNCHECKED_CAST")
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        when (kind) {
            0 -> {
                val store = target as LockScreenDataStoreImpl
                DebugLog.logDebug(store, "onChange: " + uri?.lastPathSegment)
                // A null uri is still logged, but no coroutine is launched.
                if (uri != null) {
                    store.scope.get().launch(block = BriraLiaSuspendLambda2(4, store, uri, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            1 -> {
                val store = target as LockScreenSettingStoreImpl
                DebugLog.logDebug(store, "onChange: " + uri?.pathSegments.toString())
                if (uri != null) {
                    store.coroutineScope.get().launch(block = BriraLiaSuspendLambda2(6, store, uri, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            2 -> {
                val lastPathSegment = uri?.lastPathSegment
                // Any other last segment, or a null uri, is ignored.
                if (lastPathSegment == "is_available" || lastPathSegment == "is_enabled") {
                    (target as LazyContextHolder).component?.invoke()
                }
            }
            else -> {
                if (uri != null) {
                    val pathSegments = uri.pathSegments
                    // At least two segments are needed, so a path like /a/b dispatches to key b,
                    // while a one-segment path is ignored.
                    if (pathSegments != null && pathSegments.size >= 2) {
                        val s = pathSegments.lastOrNull()
                        if (s != null) {
                            val set = (target as ContentObserverRegistry).listenersByKey[s]
                            if (set != null) {
                                // Iterating over a copy means a listener that adds or removes
                                // entries during its call does not change this loop.
                                for (function in set.toList()) {
                                    function.invoke()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
