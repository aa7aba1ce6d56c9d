package briralia

import androidx.lifecycle.LifecycleOwner
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory whose index picks which of nine types to build from the same two providers.
 */
class ProviderFactory2(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val index: Int,
) : Factory<Any?> {

    /**
     * Only indexes 3, 6 and 7 call get() here and cast the result, so a wrong provider type fails
     * at construction time. The other indexes pass the providers through unresolved.
     */
    override fun get(): Any {
        return when (index) {
            0 -> RepositoryImpl(
                firstProvider,
                secondProvider,
            )
            1 -> StickerTransformer(
                firstProvider,
                secondProvider,
            )
            2 -> TextViewTrimmer(
                firstProvider,
                secondProvider,
            )
            3 -> TilesDataController(
                firstProvider.get() as WidgetDataProviderSource,
                secondProvider.get() as TileConfigStore,
            )
            // Indexes 4 and above 7 both build RepositoryProviders and differ only in the mode 0
            // or 1.
            4 -> RepositoryProviders(firstProvider, secondProvider, 0)
            5 -> UriFileRepositoryImpl(
                firstProvider,
                secondProvider,
            )
            6 -> WidgetPanelViewModelHolder(
                firstProvider.get() as LifecycleOwner,
                secondProvider,
            )
            7 -> ResourceHolder(
                firstProvider,
                secondProvider.get() as ItemDisplayAdjuster,
            )
            else -> RepositoryProviders(firstProvider, secondProvider, 1)
        }
    }
}
