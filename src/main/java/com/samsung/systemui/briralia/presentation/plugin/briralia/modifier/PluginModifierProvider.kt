/*
 * Looks up modifiers by name from the registry and caches each one it finds. The first lookup with
 * a non-null name registers a destroy callback that empties the cache, so instances are rebuilt
 * after the lifecycle ends.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier

import javax.inject.Provider
import briralia.ModifierRegistry
import briralia.PresentLifecycleManager

class PluginModifierProvider constructor(
    private val lifecycleManager: Provider<PresentLifecycleManager>,
    private val modifierFactory: Provider<ModifierRegistry>
) {
    /**
     * Holds instances keyed by name; only non-null registry results are stored.
     */
    val modifierCache = hashMapOf<String, Any>()

    private var registered = false

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> getModifier(name: String?): NewModifier<T>? {
        if (name == null) return null
        // The callback is added at most once per provider, because the flag is never reset when
        // the cache is cleared.
        if (!registered) {
            registered = true
            lifecycleManager.get().callbacksOnDestroy.add(
                {
                    modifierCache.clear()
                }
            )
        }

        return kotlin.runCatching {
            val cached = modifierCache[name]
            if (cached != null) {
                return cached as NewModifier<T>
            }

            // A null registry result is not cached, so the next call with that name asks the
            // registry again.
            val created = modifierFactory.get().getModifier(name) as NewModifier<T>? ?: return null

            modifierCache[name] = created

            return created
        }.getOrElse {
            null
        }
    }
}
