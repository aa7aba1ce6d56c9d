/*
 * A factory that builds a new accessor on each get() for kinds 0 and 1 and, for kind 2, returns
 * what the second provider supplies; other kinds throw.
 */
package briralia

import dagger.internal.Factory
import javax.inject.Provider

/**
 * The data SDK's repositories over the content-provider client (ProviderSwitchFactory 28) and the
 * serializer; kind picks the product. Kinds 0 and 1 are the item data source (RemoteDataAccessor
 * kind 10), given the serializer and the client in either order; kind 2 is the client itself,
 * which the settings store calls.
 */
class ItemStoreRepository(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any {
        return when (kind) {
            // Kinds 0 and 1 resolve the client provider at once but pass the serializer provider
            // on unresolved.
            0 -> RemoteDataAccessor(serializer = first, remoteDataAccessor = second.get() as RemoteDataAccessor)
            1 -> RemoteDataAccessor(serializer = second, remoteDataAccessor = first.get() as RemoteDataAccessor)
            2 -> second.get() as RemoteDataAccessor
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}
