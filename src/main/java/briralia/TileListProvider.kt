package briralia

import android.os.Bundle
import com.samsung.systemui.briralia.domain.entity.DisplayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class TileListProvider(
    val tilesDataController: TilesDataController,
    private val userId: Int
) {

    val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState

    // The edit screen's tiles: the widget ids placed on each display state, and those enabled.
    private val widgets = MutableStateFlow<Map<DisplayType.State, List<Int>>>(emptyMap())
    var enabledWidgetIds: List<Int> = emptyList()
        private set

    fun widgetIds(state: DisplayType.State): Flow<List<Int>> = widgets.map { it[state].orEmpty() }

    fun currentWidgetIds(state: DisplayType.State): List<Int> = widgets.value[state].orEmpty()

    fun addWidget(appWidgetId: Int, state: DisplayType.State = DisplayType.State.Lockscreen) {
        widgets.value = widgets.value + (state to widgets.value[state].orEmpty() + appWidgetId)
    }

    fun setEnabledWidgetIds(ids: List<Int>) {
        enabledWidgetIds = ids
    }

    /** Listening resumes on the widget host of the tiles' data requester. */
    fun resume() = tilesDataController.dataRequester.startListening()

    fun immediatelyPause() = tilesDataController.dataRequester.stopListening()

    fun removeTiles() {
        widgets.value = emptyMap()
        enabledWidgetIds = emptyList()
    }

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
