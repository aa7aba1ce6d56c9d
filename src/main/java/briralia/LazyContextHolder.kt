/*
 * Keeps a context provider beside a value LazyInvoker builds on first use.
 */
package briralia

import javax.inject.Provider

class LazyContextHolder(
    @JvmField val context: Provider<*>,
) {
    @JvmField var component: (() -> Any?)? = null
    @JvmField val lazyDelegate: Lazy<*> = lazy(LazyInvoker(this, 11))
}
