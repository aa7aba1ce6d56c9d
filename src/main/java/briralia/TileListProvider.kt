package briralia

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class TileListProvider(
    val tilesDataController: TilesDataController,
    private val userId: Int
) {

    val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState

    /**
     * @return - List[TileContent] of the user's configured tiles that have loaded content.
     */
    fun getTiles(): List<TileContent> {
        val controller = tilesDataController as TilesDataController
        val secureTileConfigs = controller.tileConfigurationStore.copyTilesFor(userId)
        // Configured tiles with no loaded data are dropped, so the result can be shorter than the
        // configuration list.
        return secureTileConfigs.mapNotNull {
            controller.tileDataByTileId[it.id]?.getContent()
        }
    }

    fun getTile(tileId: Int): TileContent? {
        // Looked up by widget id, not tile id as in getTiles.
        return (tilesDataController as TilesDataController).tileDataByWidgetId[tileId]?.getContent()
    }

    /**
     * Hands the widget ids to the widget host with the given id (message 100 of the controller's
     * handler); a newer call replaces one still pending.
     */
    fun updateAppWidgetIds(widgetIds: IntArray, hostId: Int) {
        val handler = tilesDataController.handler
        handler.removeMessages(100)
        val message = handler.obtainMessage(100)
        message.data = Bundle().apply {
            putIntArray("widgetIdList", widgetIds)
            putInt("hostId", hostId)
        }
        handler.sendMessage(message)
    }

    suspend fun loadTiles(tileConfigurations: List<ScreenItemInfo>) {
        // False while a load runs and true once it ends; a load that throws leaves it false.
        loadingState.value = false

        val controller = tilesDataController as TilesDataController
        // Loading runs on the controller's tile dispatcher, whatever the caller's context.
        withContext(controller.tileDispatcher) {
            controller.loadTiles(userId, tileConfigurations)
        }

        loadingState.value = true
    }
}
