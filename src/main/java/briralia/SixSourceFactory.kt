/*
 * A Dagger Factory that builds a fresh object from six providers on every get(). Kind chooses the
 * constructor, and each provider is read in order and cast to the parameter it fills. The
 * secondary constructors only fix kind.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * One Dagger factory of the content plug-in's graph for the bindings built from six inputs; kind
 * picks what get() builds: 0 the colour attribute panel factory (the constructor with a provider
 * second), 1 the custom shortcut list attribute's view model.
 */
class SixSourceFactory<T>(
    @JvmField val arg1: Provider<*>,
    @JvmField val arg2: Provider<*>,
    @JvmField val arg3: Provider<*>,
    @JvmField val arg4: Provider<*>,
    @JvmField val arg5: Provider<*>,
    @JvmField val arg6: Provider<*>,
    @JvmField val kind: Int,
) : Factory<T> {

    /**
     * Because a Factory is also a Provider, a call with a Factory second resolves to the kind 1
     * constructor; this one applies when the second argument is typed as a plain Provider.
     */
    constructor(
        arg1: Provider<*>, arg2: Provider<*>, arg3: Provider<*>,
        arg4: Provider<*>, arg5: Provider<*>, arg6: Provider<*>,
    ) : this(arg1, arg2, arg3, arg4, arg5, arg6, 0)

    /** The custom shortcut list's view model (kind 1): its colour use case factory comes second. */
    constructor(
        arg1: Provider<*>, arg2: Factory<*>, arg3: Provider<*>,
        arg4: Provider<*>, arg5: Provider<*>, arg6: Provider<*>,
    ) : this(arg1, arg2, arg3, arg4, arg5, arg6, 1)

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // An unknown kind throws IllegalStateException. The result is cast to T unchecked, so
        // under erasure a wrong T only fails where the caller uses the object.
        return when (kind) {
            // The requester holder goes on as its provider.
            0 -> ColorAttributeFactory(
                arg1.get() as LockItemViewInflater,
                arg2.get() as RecentColorRepositoryHolder,
                arg3.get() as RecentColorRepositoryHolder,
                arg4.get() as NotifierRepository,
                arg5 as Provider<Any>,
                arg6.get() as ItemCacheUpdater,
            )
            1 -> CustomShortcutViewModel(
                arg1.get() as GetRootSize,
                arg2.get() as GetColorValue,
                arg3.get() as BooleanResultHolder,
                arg4.get() as UpSpecConverter,
                arg5.get() as RemoteDataAccessor,
                arg6.get() as ItemCacheUpdater,
            )
            else -> throw IllegalStateException("Unknown kind: $kind")
        } as T
    }
}
