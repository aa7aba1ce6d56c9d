/*
 * Empties the tile data cache keyed by widget id, then has the data requester clear all widgets on
 * the same controller.
 */
package com.samsung.systemui.briralia.domain.usecase.widget

import javax.inject.Inject
import javax.inject.Provider

import briralia.TileListeningController

class ClearAllWidgetIds @Inject constructor(
    private val tileRepository: Provider<TileListeningController>,
) {

    operator fun invoke() {
        tileRepository.get().tileFacade.tilesDataController.run {
            tileDataByWidgetId.clear()
            dataRequester.clearAllWidgets()
        }
    }

}
