/*
 * Keeps tile holders, keyed by tile id and by widget position, in step with a config store's tile
 * lists. loadTiles stores a list for a key and then calls refreshTiles, which reconciles the id
 * map with that list. updateTileDataByWidgetId copies a holder to a widget position and puts the
 * key's parent view into the holder content's cached group. Every read or write of the two maps
 * happens while holding lock.
 */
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
    val dataRequester: AppWidgetDataProvider,
    tileConfigurationStore: TileConfigStore
) {
    /**
     * This is the shared monitor for both holder maps and for loadTiles' write to the store.
     */
    val lock = Any()
    val tileDataByTileId: ArrayMap<Int, TileHolder> = ArrayMap<Int, TileHolder>()
    val tileDataByWidgetId: ArrayMap<Int, TileHolder> = ArrayMap<Int, TileHolder>()
    val viewCache: RemoteDataAccessor = RemoteDataAccessor(14)
    val handler: WidgetHostMessageHandler
    val tileExecutor: ExecutorService
    val tileDispatcher: ExecutorCoroutineDispatcher
    lateinit var mDataProvider: AppWidgetDataProvider
    val tileConfigurationStore: TileConfigStore

    init {
        this.handler = WidgetHostMessageHandler(this, Looper.getMainLooper())
        LinkedHashSet<Any?>()
        // The executor runs tasks one at a time in submission order, and tileDispatcher lets
        // coroutines run on that same thread.
        tileExecutor = Executors.newSingleThreadExecutor()
        tileDispatcher = tileExecutor.asCoroutineDispatcher()
        this.mDataProvider = dataRequester
        this.tileConfigurationStore = tileConfigurationStore
    }

    /**
     * Example: the map holds tiles 1 and 2, and the config holds tile 2 unchanged plus tile 3. The
     * stale list starts as [1, 2]. Tile 2 is kept and dropped from the list, tile 3 gets a holder,
     * and tile 1 remains and is removed. Exceptions are printed and swallowed, so changes made
     * before one stay in place.
     */
    fun refreshTiles(i: Int) {
        try {
            synchronized(this.lock) {
                val list = this.tileDataByTileId.values.stream()
                    .filter { it != null }
                    .filter { it.provider.screenType == i }
                    .collect(Collectors.toList())
                for (tile in this.tileConfigurationStore.copyTilesFor(i)) {
                    val tileHolder = tileDataByTileId.get(tile.id)
                    // Providers are compared with equals. An existing id with a different provider
                    // gets a fresh holder, and the old holder leaves the stale list because put
                    // overwrites its entry.
                    if (tileHolder == null || tileHolder.provider != tile) {
                        tileHolder?.let { list.remove(it) }
                        tileDataByTileId.put(
                            tile.id,
                            TileHolder(tile)
                        )
                        AppLog.log("TilesDataController", "Add new tile $tile")
                    } else {
                        list.remove(tileHolder)
                    }
                }
                val it = list.iterator()
                while (it.hasNext()) {
                    val tileHolder2 = it.next() as TileHolder
                    AppLog.log(
                        "TilesDataController",
                        "Removed new tile $tileHolder2"
                    )
                    this.tileDataByTileId.remove(tileHolder2.provider.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the tiles of key i (the installed providers of that kind when none are given) and
     * reconciles the tile holders with them.
     */
    fun loadTiles(i: Int, tileConfigurations: List<ScreenItemInfo>) {
        // An empty list falls back to the supplier's providers for key i.
        val tiles = tileConfigurations.ifEmpty { tileConfigurationStore.tileSupplier.getWidgetProviders(i) }
        synchronized(lock) {
            tileConfigurationStore.tilesByKey[i] = tiles
        }
        // This call runs after the lock is released, and refreshTiles takes it again to reconcile
        // against the list just stored.
        refreshTiles(i)
    }

    fun updateTileDataByWidgetId(viewKey: ViewKey) {
        var tileContent: TileContent? = null
        AppLog.log(
            "TilesDataController",
            "updateTileDataByWidgetId " + viewKey.position
        )
        synchronized(this.lock) {
            val tileHolder: TileHolder? = this.tileDataByTileId.get(viewKey.viewKey)
            if (tileHolder != null) {
                // A new holder for the same provider replaces any holder already at this position,
                // so the content read next comes from the new holder.
                tileDataByWidgetId.put(
                    viewKey.position,
                    TileHolder(tileHolder.provider)
                )
                val tileHolder2: TileHolder? = tileDataByWidgetId.get(viewKey.position)
                if (tileHolder2 != null) {
                    tileContent = tileHolder2.getContent()
                }
            }
        }
        AppLog.log(
            "TilesDataController",
            "updateTileDataByWidgetId $tileContent"
        )
        if (tileContent != null) {
            // Slot 4 holds the secondary content view, slot 0 the primary one
            val i: Int = if (viewKey.attached) 4 else 0
            val view: ViewGroup = viewKey.parent
            val contentViews = tileContent.contentViews
            // With no cached group at slot i, only the view is recorded. Otherwise the group is
            // cleared if a view was recorded before, and then it takes the new view. For example,
            // the first call with a cached group adds the view without clearing.
            val group = tileContent.viewCache.get(i) as ViewGroup?
            if (group == null) {
                contentViews.put(i, view)
                return
            }
            if (contentViews.get(i) != null) {
                group.removeAllViews()
            }
            group.addView(view)
            contentViews.put(i, view)
            AppLog.log(
                "TileContent",
                "updateWidgetContentView mContentView:$view"
            )
        }
    }
}
