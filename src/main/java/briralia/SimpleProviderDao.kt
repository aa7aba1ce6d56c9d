/*
 * Reads and writes string values by key through a content provider's call interface and keeps
 * per-key change listeners. A get sends simple_get and a set sends simple_post. A set that
 * succeeds then notifies a change on the provider URI with the key appended. Listener bookkeeping
 * is synchronized on the instance: the first listener registers one shared content observer on the
 * URI and its descendants, and removing the last one unregisters it. Provider failures are logged
 * or ignored, never thrown.
 */
package briralia

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCacheData
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationData
import javax.inject.Provider

class SimpleProviderDao(private val contextProvider: Provider<Context>) : SettingsObserver, Tagged {
    /**
     * The suffix is the last dot-separated segment of the provider class name.
     */
    override val tag = "SimpleProviderDao:${"com.samsung.systemui.briralia.data.provider.LockEditorDataProvider".split(".").lastOrNull() ?: "Unkonwn"}"

    val contentResolver: ContentResolver
        get() = contextProvider.get().contentResolver
    /**
     * Rebuilt on every read, with only the content scheme and the provider authority and no path.
     */
    val uri: Uri
        get() = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority("com.samsung.systemui.briralia.data.provider.LockEditorDataProvider")
            .build()
    val listenersByKey = mutableMapOf<String, MutableSet<() -> Any?>>()
    /**
     * Created once and reused, so register and unregister act on the same observer. It is given a
     * Handler on the main looper.
     */
    val observer by lazy {
        UriChangeObserver2(this, Handler(Looper.getMainLooper()))
    }

    override fun addListener(key: String, listener: () -> Any?) {
        synchronized(this) {
            // the observer is registered only while at least one listener exists
            if (listenersByKey.isEmpty()) {
                // A failed registration is dropped silently; the listener is still stored below.
                runCatching {
                    contentResolver.registerContentObserver(uri, true, observer)
                }
            }
            // A set per key, so adding the same listener twice for one key keeps one copy.
            listenersByKey.getOrPut(key) {
                mutableSetOf()
            }.add(listener)
        }
    }

    override fun removeListener(listener: () -> Any?) = synchronized(this) {
        // Removes the listener under every key, and drops a key only when this removal empties its
        // set.
        listenersByKey.entries.removeIf {
            val set = it.value
            set.remove(listener) && set.isEmpty()
        }
        if (listenersByKey.isEmpty()) {
            runCatching {
                contentResolver.unregisterContentObserver(observer)
            }
        }
    }
    
    fun getValue(key: String): String? {
        return try {
            // Yields null when the provider returns no Bundle or no simple_result, and also when
            // the call throws.
            contentResolver.call(
                uri,
                "simple_get",
                key,
                Bundle()
            )?.getString("simple_result", null)
        } catch (e: Exception) {
            logDebug("getValue: Error occurs: $e")
            null
        }
    }

    fun notifyDataChanged(keys: List<String>) {
        try {
            // appendEncodedPath adds the key unchanged, so a key containing '/' becomes several
            // path segments.
            val paths = keys.map { uri.buildUpon().appendEncodedPath(it).build() }
            contentResolver.notifyChange(paths, null, 0)
        } catch (e: Exception) {
            logDebug("notifyDataChanged: $keys, ${e.message}")
        }
    }

    /**
     * Both setters serialize to JSON with JsonUtils under the keys that
     * DirectAccessStorageRepository.migrateSetting also handles.
     */
    fun setUnlockAnimationCacheData(data: UnlockAnimationCacheData) =
        setValue("cache_unlock_animation_data", JsonUtils.toJson(data))

    fun setUnlockAnimationData(data: UnlockAnimationData) = setValue("unlock_animation_data", JsonUtils.toJson(data))

    fun setValue(key: String, value: String) {
        try {
            contentResolver.call(
                uri,
                "simple_post",
                key,
                Bundle().apply {
                    putString("simple_value", value)
                }
            )
            // Runs only if call did not throw; a failed post logs and notifies no one.
            notifyDataChanged(listOf(key))
        } catch (e: Exception) {
            logDebug("setValue: Error occurs: $e")
        }
    }
}
