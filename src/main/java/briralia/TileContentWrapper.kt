package briralia

import com.samsung.systemui.briralia.domain.entity.TileContentWrap

class TileContentWrapper(@JvmField val tileContent: TileContent) : TileContentWrap {
    override fun getDescription(): String = tileContent.description

    override fun getId(): Int = tileContent.tileId

    /**
     * A setting is available exactly when the tile has a configure component.
     */
    override fun isSettingAvailable(): Boolean = tileContent.getConfigureComponent() != null

    override fun getMinHeight(): Int = tileContent.minHeight

    override fun getMinResizeHeight(): Int = tileContent.minResizedHeight

    override fun getMinResizeWidth(): Int = tileContent.minResizedWidth

    override fun getMinWidth(): Int = tileContent.minWidth

    override fun getPackageName(): String? = tileContent.packageName

    override fun getWidgetId(): Int = tileContent.widgetId

    /**
     * Writes through to the wrapped TileContent, so the new id is visible to every holder of that
     * object.
     */
    override fun setWidgetId(widgetId: Int) {
        tileContent.widgetId = widgetId
    }

    /**
     * The tile text is the content's label.
     */
    override fun getTile(): String? = tileContent.label
}
