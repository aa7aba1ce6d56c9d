/*
 * Starts and stops listening for tile data. Each call records a timestamped true or false event in
 * the data controller's view cache, then forwards start or stop to its AppWidgetDataProvider.
 * listeningState exposes the facade's loadingState flow.
 */
package briralia

import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow

class TileListeningController(
    val tileFacade: TileListProvider
) {
    /**
     * Captured once at construction, as a reference to the same flow the facade holds.
     */
    val listeningState: MutableStateFlow<*> = tileFacade.loadingState

    /**
     * Both casts throw ClassCastException if the facade holds other implementations. The event is
     * recorded before the provider starts.
     */
    fun startListening() {
        (tileFacade.tilesDataController as TilesDataController).let { tileFacade ->
            tileFacade.viewCache.addEvent(LocalDateTime.now(), true)
            (tileFacade.dataRequester as AppWidgetDataProvider).startListening()
        }
    }

    /**
     * Mirrors startListening with false and stopListening, so both casts must hold for either
     * call.
     */
    fun stopListening() {
        (tileFacade.tilesDataController as TilesDataController).let { tileFacade ->
            tileFacade.viewCache.addEvent(LocalDateTime.now(), false)
            (tileFacade.dataRequester as AppWidgetDataProvider).stopListening()
        }
    }
}
