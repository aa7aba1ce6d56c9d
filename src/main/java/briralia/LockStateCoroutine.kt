/*
 * Runs one of two suspend actions on a LockScreenDataStoreImpl, chosen by id, without using the
 * scope.
 */
package briralia

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class LockStateCoroutine(
    val store: LockScreenDataStoreImpl,
    val id: Int
) : suspend (CoroutineScope) -> Unit {
    // Id 0 registers the lifecycle observer; any other id refreshes the stores.
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                (store.lifecycleOwner.get() as LifecycleOwner).lifecycle
                    .addObserver(store.broadcastReceiver)
            }

            else -> {
                (store.observerLazy.value as LockScreenRemoteItemStore).requestRefresh()
                (store.settingsUriLazy.value as LockScreenSettingStoreImpl).refreshSettings()
            }
        }
    }
}
