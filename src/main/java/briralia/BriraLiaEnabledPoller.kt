/*
 * Polls a remote accessor for the lock star enabled flag and writes each reply to the parent's
 * state flow.
 */
package briralia

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class BriraLiaEnabledPoller(private val parent: LockScreenSettingStoreImpl) {

    // Retries up to 5 times, 500 ms apart, until the provider answers
    suspend fun CoroutineScope.pollBriraLiaEnabled() {
        repeat(5) {
            val enabled = (parent.briraLiaRepository.get() as RemoteDataAccessor)
                .call(
                    "lock-star-get",
                    "lock_star_enabled",
                    Bundle()
                )
                ?.getBoolean("result", false)
            "refresh lock star enabled: $enabled".also { msg ->
                DebugLog.logInfo(parent, msg)
            }
            // A missing reply is published as false, so the flow reads false while retries run and
            // after all five fail.
            parent.briraLiaEnabledFlow.value = enabled ?: false
            if (enabled != null) {
                // Cancels the receiver scope itself, so other work running in that scope stops as
                // well.
                cancel()
                return
            }
            delay(500L)
        }
    }
}
