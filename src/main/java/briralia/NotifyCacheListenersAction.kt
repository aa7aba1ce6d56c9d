/*
 * Sends a changed item to every listener the cache repository holds, launching one main-thread
 * coroutine per listener in the given lifecycle scope.
 */
package briralia

import androidx.lifecycle.LifecycleCoroutineScope
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotifyCacheListenersAction(
    val repository: LockScreenCacheManagerImpl,
    val scope: LifecycleCoroutineScope
) {

    suspend operator fun invoke(item: ItemID) {
        // Copy the listeners first, then notify each one on the main thread
        val listeners = repository.listeners.toList()
        // invoke returns once the launches are queued, without waiting for any listener to run.
        listeners.forEach { listener ->
            scope.launch(Dispatchers.Main, block = NotifyCacheListenerLambda(listener, item, null))
        }
    }
}
