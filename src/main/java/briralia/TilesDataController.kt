package briralia

import android.os.Looper
import android.view.ViewGroup
import androidx.collection.ArrayMap
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.stream.Collectors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class TilesDataController(
    dataRequester: RemoteDataAccessor,
    tileConfigurationStore: TileConfigStore
) : WidgetDataProviderSource {
    /**
     * Guards both tile maps. The widget-view work in updateTileDataByWidgetId runs outside the
     * lock.
     */
    val lock = Any()
    val tileDataByTileId: ArrayMap<Int, TileHolder> = ArrayMap<Int, TileHolder>()
    val tileDataByWidgetId: ArrayMap<Int, TileHolder> = ArrayMap<Int, TileHolder>()
    val viewCache: IndexedCallback = IndexedCallback(14)
    val handler: WidgetHostMessageHandler
    val tileExecutor: ExecutorService
    val tileDispatcher: ExecutorCoroutineDispatcher
    lateinit var mDataProvider: RemoteDataAccessor
    val tileConfigurationStore: TileConfigStore

    init {
        this.handler = WidgetHostMessageHandler(this, Looper.getMainLooper())
        LinkedHashSet<Any?>()
        // A single thread runs tile work in submission order.
        tileExecutor = Executors.newSingleThreadExecutor()
        tileDispatcher = tileExecutor.asCoroutineDispatcher()
        this.mDataProvider = dataRequester
        this.tileConfigurationStore = tileConfigurationStore
    }

    /**
     * Reconciles tileDataByTileId with the configured tiles for i. Existing holders whose provider
     * matches are kept, replaced tiles get a new holder, and leftovers in list are removed.
     */
    fun refreshTiles(i: Int) {
        try {
            synchronized(this.lock) {
                // This is a candidate-for-removal list. Any entry still configured is taken out of
                // it in the loop below.
                val list = this.tileDataByTileId.values.stream()
                    .filter(RemovalPredicate(IndexedLambda(16), 3))
                    .filter(RemovalPredicate(IntCapturingLambda(i, 8), 4))
                    .collect(Collectors.toList())
                for (tile in this.tileConfigurationStore.copyTilesFor(i)) {
                    val tileHolder = tileDataByTileId.get(tile.id)
                    // A tile whose provider differs, not only a missing one, gets a fresh holder.
                    if (tileHolder == null || tileHolder.provider != tile) {
                        tileDataByTileId.put(
                            tile.id,
                            TileHolder(tile)
                        )
                        Logger.log("TilesDataController", "Add new tile $tile")
                    } else {
                        list.remove(tileHolder)
                    }
                }
                val it = list.iterator()
                while (it.hasNext()) {
                    val tileHolder2 = it.next() as TileHolder
                    Logger.log(
                        "TilesDataController",
                        "Removed new tile $tileHolder2"
                    )
                    // Removal is by provider id while the map is still locked, so refreshes cannot
                    // interleave.
                    this.tileDataByTileId.remove(tileHolder2.provider.id)
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, which leaves the maps as they were when the exception was
            // thrown.
            e.printStackTrace()
        }
    }

    override fun updateTileDataByWidgetId(viewKey: ViewKey) {
        var tileContent: TileContent? = null
        Logger.log(
            "TilesDataController",
            "updateTileDataByWidgetId " + viewKey.widgetId
        )
        synchronized(this.lock) {
            // An unknown tileId leaves tileContent null, and nothing is attached.
            val tileHolder: TileHolder? = this.tileDataByTileId.get(viewKey.tileId)
            if (tileHolder != null) {
                // A new holder replaces any earlier one for this widget, so its content is rebuilt
                // from the provider.
                tileDataByWidgetId.put(
                    viewKey.widgetId,
                    TileHolder(tileHolder.provider)
                )
                val tileHolder2: TileHolder? = tileDataByWidgetId.get(viewKey.widgetId)
                if (tileHolder2 != null) {
                    tileContent = tileHolder2.getContent()
                }
            }
        }
        Logger.log(
            "TilesDataController",
            "updateTileDataByWidgetId $tileContent"
        )
        if (tileContent != null) {
            // Slot 4 holds the secondary content view, slot 0 the primary one
            val i: Int = if (viewKey.isSecondary) 4 else 0
            val view: ViewGroup = viewKey.view
            val contentViews = tileContent.contentViews
            val group = tileContent.viewCache.get(i) as ViewGroup?
            if (group == null) {
                contentViews.put(i, view)
                return
            }
            // The old content is cleared only when one was recorded, so the group keeps at most
            // this view.
            if (contentViews.get(i) != null) {
                group.removeAllViews()
            }
            group.addView(view)
            contentViews.put(i, view)
            Logger.log(
                "TileContent",
                "updateWidgetContentView mContentView:$view"
            )
        }
    }
}
