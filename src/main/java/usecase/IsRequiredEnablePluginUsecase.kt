/*
 * Reads two boolean preferences through the plug-in provider and emits them as a main/sub pair,
 * dropping repeated pairs. Each read queries the preference URI once per key, passing the key as a
 * query parameter and taking the pref_value column of the first row. The flow registers an
 * observer on that URI, sends the first pair and re-reads both keys on every change; the observer
 * is unregistered when collection ends.
 */
package usecase

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Whether the lock screen is to be turned on (true) or off (false) for the main and the sub
 * screen (first and second; null where nothing is asked), as the component store's preferences
 * pref_main_enable_required / pref_sub_enable_required hold them, read through the plug-in
 * provider. The flow starts with the stored pair and reads it again on each change the provider
 * reports.
 */
class IsRequiredEnablePluginUsecase @Inject constructor(
    private val context: Context
) {
    fun observe(): Flow<Pair<Boolean?, Boolean?>> = callbackFlow {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(read())
            }
        }
        // With descendants included, changes reported on paths under the preference URI also wake
        // the observer.
        context.contentResolver.registerContentObserver(PREFERENCE_URI, true, observer)
        send(read())
        awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }.flowOn(Dispatchers.IO).distinctUntilChanged()

    private fun read(): Pair<Boolean?, Boolean?> =
        readPreference("pref_main_enable_required") to readPreference("pref_sub_enable_required")

    private fun readPreference(key: String): Boolean? {
        val uri = PREFERENCE_URI.buildUpon().appendQueryParameter("preferenceKey", key).build()
        return context.contentResolver.query(uri, null, null, null, null)?.use {
            // A null cursor, an empty result or any text other than exactly true or false gives
            // null, so "TRUE" or "1" reads as null; a cursor without pref_value throws.
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow("pref_value")).toBooleanStrictOrNull() else null
        }
    }

    private companion object {
        val PREFERENCE_URI: Uri =
            Uri.parse("content://com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider/preference")
    }
}
