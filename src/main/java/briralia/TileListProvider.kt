package briralia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class TileListProvider(
    private val tilesDataController: TilesDataController,
    private val userId: Int
) {

    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState

    /**
     * @return - List[TileContent] of the user's configured tiles that have loaded content.
     */
    fun getTiles(): List<TileContent> {
        val controller = tilesDataController as TilesDataControllerImpl
        val secureTileConfigs = controller.tileConfigurationStore.getConfigurations(userId)
        // Configured tiles with no loaded data are dropped, so the result can be shorter than the
        // configuration list.
        return secureTileConfigs.mapNotNull {
            controller.tileDataByTileId[it.id]?.getContent()
        }
    }

    fun getTile(tileId: Int): TileContent? {
        // Looked up by widget id, not tile id as in getTiles.
        return (tilesDataController as TilesDataControllerImpl).tileDataByWidgetId[tileId]?.getContent()
    }

    suspend fun loadTiles(tileConfigurations: List<TileId>) {
        // False while a load runs and true once it ends; a load that throws leaves it false.
        loadingState.value = false

        val controller = tilesDataController as TilesDataControllerImpl
        // Loading runs on the controller's tile dispatcher, whatever the caller's context.
        withContext(controller.tileDispatcher) {
            controller.loadTiles(userId, tileConfigurations)
        }

        loadingState.value = true
    }
}
