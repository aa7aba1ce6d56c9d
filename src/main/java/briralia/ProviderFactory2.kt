package briralia

import androidx.lifecycle.LifecycleOwner
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory whose index picks which of four types to build from the same two providers.
 */
class ProviderFactory2<T>(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val index: Int,
) : Factory<T> {

    /**
     * Only index 6 calls get() here and casts the result, so a wrong provider type fails
     * at construction time. The other indexes pass the providers through unresolved.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (index) {
            0 -> RepositoryImpl(
                firstProvider,
                secondProvider,
            )
            // Index 4 and every index not listed build RepositoryProviders and differ only in the
            // mode 0 or 1.
            1 -> StickerTransformer(firstProvider as Provider<UiSpecConverter>, secondProvider as Provider<ScreenTypeProvider>)
            2 -> TextViewTrimmer(firstProvider as Provider<UiSpecConverter>, secondProvider as Provider<ScreenTypeProvider>)
            3 -> TilesDataController(
                firstProvider.get() as AppWidgetDataProvider,
                secondProvider.get() as TileConfigStore,
            )
            4 -> RepositoryProviders(firstProvider, secondProvider, 0)
            5 -> UriFileRepositoryImpl(
                firstProvider as Provider<android.content.Context>,
                secondProvider as Provider<android.content.Context>,
            )
            6 -> WidgetPanelViewModelHolder(
                firstProvider.get() as LifecycleOwner,
                secondProvider,
            )
            7 -> WidgetRepositoryImpl(firstProvider as Provider<ResourceDao>, secondProvider.get() as ItemDisplayAdjuster)
            else -> RepositoryProviders(firstProvider, secondProvider, 1)
        } as T
    }
}
