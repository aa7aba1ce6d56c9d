/*
 * Exposes a TileContent through the TileContentWrap interface by reading each property from the
 * wrapped object on every access, so later changes to it show through. Writes to widgetId go
 * straight into that object.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.TileContentWrap

class TileContentWrapper(@JvmField val tileContent: TileContent) : TileContentWrap {
    override val description: String get() = tileContent.description

    override val id: Int get() = tileContent.tileId

    /**
     * This is true exactly when a configure component exists.
     */
    override val isSettingAvailable: Boolean get() = tileContent.getConfigureComponent() != null

    override val minHeight: Int get() = tileContent.minHeight

    override val minResizeHeight: Int get() = tileContent.minResizedHeight

    override val minResizeWidth: Int get() = tileContent.minResizedWidth

    override val minWidth: Int get() = tileContent.minWidth

    override val packageName: String get() = tileContent.packageName

    override var widgetId: Int
        get() = tileContent.widgetId

        set(widgetId) {
        tileContent.widgetId = widgetId
    }

    /**
     * The interface's tile name is the content's label.
     */
    override val tile: String get() = tileContent.label
}
