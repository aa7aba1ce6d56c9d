/*
 * Clears stale widget ids as a suspend step. It gathers the widget ids of the stored items the
 * handed ids name, then passes every host id outside that set to WidgetCallback.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

/**
 * A suspend step over [receiver], by [kind]: 0 clears the dummy app widget ids ([receiver] a
 * DummyAppWidgetIdsCleaner; CollectJob 1): the ids on the tiles' widget host that none of the
 * stored widget items it is handed holds are dropped from the tile data and deleted from the host
 * (WidgetCallback 2).
 */
class SuspendTask(val kind: Int, val receiver: Any?, val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val cleaner = receiver as DummyAppWidgetIdsCleaner
        val internal = cleaner.internal.get() as ItemIdSnapshot
        // Ids with no stored item, or with a non-widget item, add nothing: if the items hold
        // widgets 3 and 5 and the host has 3, 5 and 9, only 9 is passed on.
        val widgetIds = (value as List<ItemID>).mapNotNull { (internal.getItem(it.profile, it) as? WidgetItem)?.widgetId }
        val controller = (cleaner.tileRepository.get() as TileListeningController).tileFacade.tilesDataController
        controller.dataRequester.widgetHost.appWidgetIds.filter { it !in widgetIds }.forEach(WidgetCallback(controller, 2)::invoke)
    }
}
