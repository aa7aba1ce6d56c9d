/*
 * Every get() builds a new object. The single provider is resolved at once for kind 0 but passed
 * on unresolved for kind 1, and any other kind throws IllegalStateException.
 */
package briralia

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * One Dagger factory of the content plug-in's graph for the bindings built from one input; kind
 * picks what get() builds: 0 the widget corner radius view model, 1 the widget trimmer.
 */
class SingleArgumentFactory<T>(
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (kind) {
            0 -> FlowLiveDataViewModel().also { it.helper = provider.get() as ItemCacheUpdater }
            // Handed over as a provider, so the converter is fetched only when the trimmer asks
            // for it.
            1 -> WidgetTrimmer(provider as Provider<UiSpecConverter>)
            else -> throw IllegalStateException("Unknown kind: $kind")
        } as T
    }
}
