/*
 * Builds one of several objects chosen by providerId, using the delegate factory as the source of
 * its dependency. Each id expects a delegate of one specific type, and get casts to that type, so
 * an id paired with a delegate of the wrong type fails with a ClassCastException. Every supported
 * branch constructs a new object on each call. Ids outside the handled set, such as 1, throw
 * IllegalStateException.
 */
package briralia

import android.os.UserHandle
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions

class ProviderFactory3(delegate: Factory<*>, providerId: Int) :
    Factory<Any> {
    val delegate: Factory<*>
    val providerId: Int

    init {
        this.delegate = delegate
        this.providerId = providerId
    }

    override fun get(): Any {
        when (providerId) {
            0 -> return ConfigurationViewModel(
                ((delegate as UseCaseFactory).get() as PunchHoleResources)
            )
            2 -> return ResultMapper(delegate as RemoteDataAccessorProvider)
            6 -> {
                val tilesDataController = (delegate as ProviderFactory2<*>).get() as TilesDataController
                // The tile list is bound to the user id of the current process;
                // checkNotNullFromProvides throws if the result is null.
                return Preconditions.checkNotNullFromProvides<TileListProvider>(
                    TileListProvider(
                        tilesDataController,
                        UserHandle.myUserId()
                    )
                )
            }
            7 -> return ContentsBoundaryPolicy((delegate as DependencyFactory2<*>).get() as WidgetItemCleaner)
            8 -> return Marker5()
            9 -> return PluginCallbackHolder(
                delegate
            )
            10 -> return TileConfigStore(
                ((delegate as ProviderFactory6).get() as AppWidgetRepository)
            )
            // The helper is assigned after construction, pulled from the delegate.
            11 -> return AlphaRangeHolder().also { it.helper = (delegate as ComplicationRepository<*>).get() as ItemCacheUpdater }
            // DoubleCheck.lazy defers the delegate's get until first use and then reuses that
            // result.
            12 -> return LazyBlockInvoker(
                DoubleCheck.lazy(delegate as ProviderFactory6)
            )
            13 -> return PowerManagerHolder(
                delegate as RemoteDataAccessorProvider
            )
            else -> throw IllegalStateException("Unknown kind: $providerId")
        }
    }
}
