/*
 * Reads the system aod_show_state setting both as a one-shot boolean and as a flow of changes. The
 * flow registers a content observer for that setting on the main looper and emits the current
 * value. It then re-reads the setting on every change, drops repeated values and unregisters the
 * observer when collection stops.
 */
package usecase

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the always-on display shows now: the system setting aod_show_state is 1 while it does
 * (a missing setting reads as 0). The flow starts with the current state and follows each change.
 */
class IsAodShowStatePlugin @Inject constructor(
    private val context: Context
) {
    fun isAodShowState(): Boolean =
        Settings.System.getInt(context.contentResolver, AOD_SHOW_STATE, 0) == 1

    fun observe(): Flow<Boolean> = callbackFlow {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(isAodShowState())
            }
        }
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(AOD_SHOW_STATE), false, observer
        )
        // Sent after registering, so a change that happens during the first read still arrives
        // through the observer.
        trySend(isAodShowState())
        awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }.distinctUntilChanged()

    fun observeAodShowState(): Flow<Boolean> = observe()

    private companion object {
        const val AOD_SHOW_STATE = "aod_show_state"
    }
}
