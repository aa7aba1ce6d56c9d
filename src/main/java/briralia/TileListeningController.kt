package briralia

import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow

class TileListeningController(
    val tileFacade: TileListProvider
) {
    val listeningState: MutableStateFlow<*> = tileFacade.tilesState

    /**
     * Records the listening change with the current time in the view cache before starting the
     * widget host.
     */
    fun startListening2() {
        (tileFacade.tilesDataController as TilesDataController).let { tileFacade ->
            tileFacade.viewCache.updateListening(LocalDateTime.now(), true)
            (tileFacade.dataRequester as AppWidgetDataProvider).widgetHost.startListening()
        }
    }

    /**
     * Mirrors startListening2 with false and stopListening2, so both casts must hold for either
     * call.
     */
    fun stopListening2() {
        (tileFacade.tilesDataController as TilesDataController).let { tileFacade ->
            tileFacade.viewCache.updateListening(LocalDateTime.now(), false)
            (tileFacade.dataRequester as AppWidgetDataProvider).widgetHost.stopListening()
        }
    }
}
