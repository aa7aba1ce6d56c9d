/*
 * Holds a mutable widget list and a map from integer keys to TileContentWrap, and reports a fixed
 * tag.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.TileContentWrap

class WidgetPanelManager(
    private val getAvailableTiles: GenericHolder,
    private val tileHelper: TileListeningController
): TagProvider {

    val widgets: ArrayList<Any> = ArrayList()
    var widgetMap: Map<Int, TileContentWrap> = HashMap()

    override val tag: String get() {
        return "WidgetPanelManager"
    }
}
