/*
 * Tracks a set of change listeners per settings key and one ContentObserver per key, registered on
 * the key's URI from the subclass's provider; subclasses also supply the int and string read and
 * write functions. A key's observer is registered with its first listener and unregistered with
 * its last. Both maps change only under the instance's monitor.
 */
package briralia

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import javax.inject.Provider

/** The name the settings value references (IntValueReference, StringValueGetter...) use. */
typealias PreferenceStore = ContentObserverRegistry

abstract class ContentObserverRegistry(
    val contextProvider: Provider<Context>
) : SettingsObserver {

    val listenersByKey = mutableMapOf<String, MutableSet<() -> Any?>>()
    val observersByKey = mutableMapOf<String, ContentObserver>()

    override fun addListener(key: String, listener: () -> Any?) {
        synchronized(this) {
            // Only a key with no listener set yet gets registered; later listeners join the set
            // and share its observer.
            if (!listenersByKey.containsKey(key)) {
                contentResolver.registerContentObserver(
                    getUriProvider().invoke(key),
                    false,
                    observersByKey.getOrPut(key) { UriChangeObserver(this, Handler(Looper.getMainLooper()), 3) }
                )
            }
            listenersByKey.getOrPut(key) { mutableSetOf() }.add(listener)
        }
    }

    override fun removeListener(listener: () -> Any?) =
        synchronized(this) {
            listenersByKey.entries.iterator().let { iterator ->
                while (iterator.hasNext()) {
                    val (key, listeners) = iterator.next()
                    // A listener added under several keys is removed from each; a key loses its
                    // observer only when its set becomes empty.
                    if (listeners.remove(listener) && listeners.isEmpty()) {
                        iterator.remove()
                        // An unregister failure is swallowed; the key is already out of both maps.
                        runCatching {
                            observersByKey.remove(key)?.let(contentResolver::unregisterContentObserver)
                        }
                    }
                }
            }
        }

    // The reader's default value doubles as the marker for an absent setting.
    fun getIntValue(key: String): Int? =
        getIntReader()
            .invoke(contentResolver, key, -2147483548)
            .takeUnless { it == -2147483548 }

    fun getStringValue(key: String): String? =
        getStringReader().invoke(contentResolver, key)

    fun putIntSetting(value: Int, key: String) =
        getIntWriter().invoke(contentResolver, key, value)

    fun unregisterAll() = synchronized(this) {
        listenersByKey.clear()
        // Each unregister has its own runCatching, so one failure doesn't stop the rest.
        observersByKey.values.toList().forEach {
            runCatching { contentResolver.unregisterContentObserver(it) }
        }
        observersByKey.clear()
    }

    abstract fun getUriProvider(): (String) -> Uri
    abstract fun getIntReader(): Function3<ContentResolver, String, Int, Int>
    abstract fun getStringReader(): Function2<ContentResolver, String, String?>
    abstract fun getIntWriter(): Function3<ContentResolver, String, Int, Any?>
    val contentResolver: ContentResolver get() = contextProvider.get().contentResolver
}
