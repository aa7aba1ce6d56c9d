package briralia

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * A single factory type that builds different objects; providerId picks which one and decides how
 * delegate is cast. A mismatched delegate fails with ClassCastException.
 */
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
                ((delegate as PunchHoleResourcesFactory).get() as PunchHoleResources)
            )
            1 -> return RemoteDaoHolder(delegate as ProviderFactory6)
            2 -> return ResultMapper(delegate as RemoteDataAccessorProvider)
            3 -> return ResultMapper(delegate as ProviderFactory6)
            4 -> return ResultMapper(
                delegate as RemoteDataAccessorProvider,
                false
            )
            5 -> return LazyRemoteDataAccessor(
                DoubleCheck.lazy(
                    CommonUtils.size4
                ), delegate as RemoteDataAccessorProvider
            )
            // The easing provider is read and its value thrown away before the color item is
            // built.
            6 -> {
                val tilesDataController = (delegate as ProviderFactory2).get() as TilesDataController
                BriraLiaUtils.DEFAULT_EASING.get()
                return Preconditions.checkNotNullFromProvides<ScaledColorItem>(
                    ScaledColorItem(
                        tilesDataController,
                        3
                    )
                )
            }
            7 -> return ContentsBoundaryPolicy(
                (delegate as DependencyFactory2).get() as WidgetItemCleaner
            )
            8 -> return Marker5()
            9 -> return PluginCallbackHolder(
                delegate
            )
            10 -> return TileConfigStore(
                ((delegate as ProviderFactory6).get() as AppWidgetRepository)
            )
            // The helper is set after construction, so ItemListViewModel is briefly usable without
            // it.
            11 -> return ItemListViewModel().apply { helper = (delegate as ComplicationRepository).get() }
            12 -> return LazyBlockInvoker(
                DoubleCheck.lazy(delegate as ProviderFactory6)
            )
            else -> return PowerManagerHolder(
                delegate as RemoteDataAccessorProvider
            )
        }
    }
}
