package briralia

import kotlin.jvm.functions.Function1

class WidgetCallback (val target: TilesDataController, val kind: Int, marker: Byte): Function1<Any?, Unit> {

    /**
     * This constructor ignores its kind argument and always uses 2, the widget-id removal path.
     */
    constructor(target: TilesDataController, kind: Int) : this(target, 2, 0)

    override fun invoke(value: Any?): Unit {
        when(kind) {
        0 -> {
            val item = value as TileData
            BriraLiaLog.debug("updateEnabledWidget", "updateTileDataByWidgetId ")
            target.updateTileByWidgetId(item)
            return Unit
        }
        1 -> {
            target.updateTileByWidgetId(value as TileData)
            return Unit
        }
        else -> {
            // The id is removed from the local map before the host deletes it.
            val item = value as Int
            target.tileDataByWidgetId.remove(item)
            (target.dataRequester as WidgetDataRequester).appWidgetHost().deleteAppWidgetId(item)
            return Unit
        }
        }
    }
}
