/*
 * Answers ContentProvider.call requests for a small key-value store, with arg as the key and the
 * "simple_value" extra as the value. Each handled method returns a Bundle whose "simple_result"
 * holds the stored string for simple_get, or a Boolean for simple_put, simple_post and
 * simple_delete. A null arg, missing extras on a write, or an unknown method returns null. All
 * store work runs through runBlocking, so each call waits on the calling thread.
 */
package briralia

import android.content.ContentProvider
import android.os.Bundle
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import kotlinx.coroutines.runBlocking

abstract class SimpleKeyValueProvider : ContentProvider() {
    @Suppress("UNCHECKED_CAST")
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (arg == null) {
            return null
        }
        val result = Bundle()
        when (method) {
            "simple_get" -> {
                // This cast assumes that the only concrete subclass is
                // BriraLiaInternalDataProvider; any other subclass throws ClassCastException here.
                val store = (this as BriraLiaInternalDataProvider).getSimpleDataStore()
                // PreferenceValueLambda kind 1 looks up arg; its result is stored as a String,
                // which may be null.
                val value = runBlocking { PreferenceValueLambda(store, arg, 1).invokeSuspend() as String? }
                result.putString("simple_result", value)
                return result
            }
            "simple_put" -> {
                if (extras == null) {
                    return null
                }
                // A missing "simple_value" extra passes null to put.
                val saved = (this as BriraLiaInternalDataProvider).getSimpleDataStore()
                    .put(arg, extras.getString("simple_value"))
                result.putBoolean("simple_result", saved)
                return result
            }
            "simple_post" -> {
                if (extras == null) {
                    return null
                }
                // simple_post stores the value exactly as simple_put does.
                val store = (this as BriraLiaInternalDataProvider).getSimpleDataStore()
                val value = extras.getString("simple_value")
                result.putBoolean("simple_result", store.put(arg, value))
                return result
            }
            "simple_delete" -> {
                val store = (this as BriraLiaInternalDataProvider).getSimpleDataStore()
                runBlocking { PreferenceValueLambda(store, arg, 0).invokeSuspend() }
                // Reports true once the delete block returns; an exception from it escapes call
                // instead.
                result.putBoolean("simple_result", true)
                return result
            }
        }
        return null
    }
}
