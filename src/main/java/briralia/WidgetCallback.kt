/*
 * Handles one widget event per call, chosen by kind: 0 and 1 refresh tile data for a ViewKey, and
 * 0 also logs; other kinds remove an Int widget id from the tile map and delete it from the widget
 * host.
 */
package briralia

import kotlin.jvm.functions.Function1

class WidgetCallback (val target: TilesDataController, val kind: Int, marker: Byte): Function1<Any?, Unit> {

    /**
     * Always sets kind 2, the removal branch, whatever kind is passed.
     */
    constructor(target: TilesDataController, kind: Int) : this(target, 2, 0)

    override fun invoke(value: Any?): Unit {
        when(kind) {
        0 -> {
            val item = value as ViewKey
            AppLog.debug("updateEnabledWidget", "updateTileDataByWidgetId ")
            target.updateTileDataByWidgetId(item)
            return Unit
        }
        1 -> {
            target.updateTileDataByWidgetId(value as ViewKey)
            return Unit
        }
        else -> {
            val item = value as Int
            target.tileDataByWidgetId.remove(item)
            target.dataRequester.widgetHost.deleteAppWidgetId(item)
            return Unit
        }
        }
    }
}
