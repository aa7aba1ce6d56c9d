/*
 * Switches which host owns app widgets, or re-registers the current host's widget ids. When the
 * host differs, message 100 is removed from the tiles data handler and the repository is told of
 * the new host. When the host matches, widget ids are gathered from the item snapshot and
 * listening starts. The ids then go to the tile facade with a per-host value, and for SystemUI any
 * stale cached tile data is dropped.
 */
package com.samsung.systemui.briralia.domain.usecase.widget

import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost

import javax.inject.Inject
import javax.inject.Provider

import briralia.ItemIdSnapshot
import briralia.BriraLiaUtils
import briralia.AppLog
import briralia.TagProvider
import briralia.TileListeningController
import briralia.WidgetHostRepository

class ChangeAppWidgetHostIds @Inject constructor(
    private val internalItemRepository: Provider<ItemIdSnapshot>,
    private val tileRepository: Provider<TileListeningController>,
    private val widgetHostRepository: Provider<WidgetHostRepository>,
) : TagProvider {

    operator fun invoke(
        hostToSet: WidgetHost,
    ) {
        BriraLiaUtils.logInfoFor(this, "ChangeAppWidgetHostIds: $hostToSet")
        val widgetRepository = widgetHostRepository.get()
        val tileRepository = tileRepository.get()
        if (hostToSet != widgetRepository.host) {
            tileRepository.tileFacade.tilesDataController.run {
                handler.removeMessages(100)
            }
            widgetRepository.notifyHostChanged(hostToSet)
        } else {
            val items = internalItemRepository.get().run {
                // mapNotNull drops items whose lookup is not a WidgetItem or whose widgetId is
                // null.
                items.filter { it.type == "widget" }.mapNotNull {
                    val item = getItem(it.profile, it) as? WidgetItem
                    val id = item?.widgetId
                    id
                }
            }
            tileRepository.startListening()
            with(tileRepository.tileFacade) {
                // With no widget ids the update call is skipped, but the cleanup below still runs.
                if (items.isNotEmpty()) {
                    updateAppWidgetIds(
                        items.toIntArray(),
                        when (hostToSet) {
                            WidgetHost.SystemUI -> {
                                2184
                            }
                            WidgetHost.DressRoom -> {
                                2457
                            }
                        },
                    )
                }
                if (hostToSet == WidgetHost.SystemUI) {
                    tilesDataController.run {
                        // Keeps only cached entries whose id is in items, so keys {3,5} with items
                        // [5] leave {5}, and empty items clear every key.
                        tileDataByWidgetId.keys.removeIf { id -> id !in items }
                        AppLog.info("TilesDataController", "cleanUpCachedIds: ${tileDataByWidgetId.keys.size},$items")
                    }
                }
            }
        }
    }

    override val tag: String
        get() = "ChangeAppWidgetHostIds"

}
