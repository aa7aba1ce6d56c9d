/*
 * Binds a widget's tile content into a container and sets its corner radius. When no tile exists
 * yet for the id, it resolves the widget's provider info and finds tile data whose providerClass
 * matches the provider's flattened component name. It then requests that data and passes it to a
 * WidgetCallback, logging whenever a lookup fails. Binding is attempted afterwards either way.
 */
package briralia

import android.graphics.Point
import android.view.ViewGroup

class TileWidgetController(
    val inflater: LockItemViewInflater,
    val tileHelper: TileListeningController,
    val updateEnabledTileContent: NotifierRepository,
    val isTileInitialized: PowerManagerFactory,
    val updateAppWidgetOptions: PowerManagerFactory,
    val uiSpecConverter: LazyBlockInvoker,
    val getBrightness: EnvironmentFlowSource,
) {
    init {
        Point(0, 0)
    }

    fun updateEnabledWidget(
        widgetId: Int,
        container: ViewGroup,
    ) {
        val controllerProvider = updateEnabledTileContent.provider
        // The lookup uses the controller from the notifier repository's provider, while the final
        // bind uses the injected tileHelper.
        val contentHolder = (controllerProvider.get() as TileListeningController).tileFacade.getTile(widgetId)
        if (contentHolder == null) {
            val dataController =
                (controllerProvider.get() as TileListeningController).tileFacade.tilesDataController
            val appWidgetDataProvider = dataController.dataRequester
            val tileInfo = appWidgetDataProvider.getProviderInfo(widgetId)
            if (tileInfo == null || tileInfo.provider == null) {
                AppLog.log("TilesDataController", "updateEnabledWidget : No matched provider")
            } else {
                val provider = tileInfo.provider
                val strFlattenToString = provider.flattenToString()
                if (strFlattenToString == null) {
                    AppLog.log("TilesDataController", "updateEnabledWidget : No matched provider")
                } else {
                    // find returns the first match in the map's value order, so if several entries
                    // share a providerClass only one is used.
                    val holder =
                        dataController.tileDataByTileId.values
                            .find { it.provider.providerClass == strFlattenToString }
                    if (holder != null) {
                        val data = dataController.dataRequester
                            .requestTileData(widgetId, holder.provider)
                        val callback = WidgetCallback(dataController, 0, 0.toByte())
                        callback.invoke(data)
                    } else {
                        AppLog.log("TilesDataController", "updateEnabledWidget : No matched componentName")
                    }
                }
            }
        }
        // Runs whether or not creation succeeded; if there is still no tile, ?. skips the bind.
        tileHelper.tileFacade.getTile(widgetId)?.bindContent(0, container)
    }

    fun setWidgetRoundRadius(
        widgetId: Int,
        radius: Int,
    ) {
        val helper = tileHelper
        helper.tileFacade.getTile(widgetId)?.let { contentHolder ->
            val widget = contentHolder.contentViews[0]
            // Only a RoundedAppWidgetView takes the radius, converted to float (16 becomes 16f);
            // other views, or a missing tile, stay unchanged.
            if (widget is RoundedAppWidgetView) {
                widget.setRoundRadius(radius.toFloat())
            }
        }
    }
}
