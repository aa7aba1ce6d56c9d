package briralia

import android.app.Activity
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

/**
 * Kind 0 requests the current activity; any other kind hands that activity
 * on together with the widget id.
 */
class WidgetRemoveAction(
    @JvmField val owner: WidgetConfigFactory,
    @JvmField val id: WidgetItem,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Two steps: kind 0 asks the request for the activity, and kind 1 receives it and opens the
     * widget's settings.
     */
    override fun invoke(arg: Any?) {
        if (this.kind == 0) {
            val request = arg as ClientRequestWrapper
            // A kind 1 copy with the same owner and widget runs once the activity instance is
            // delivered.
            val next = WidgetRemoveAction(this.owner, this.id, 1)
            request.withInstance("ACTIVITY", InstanceCallback(next, 4))
        } else {
            val controller = this.owner.tileHelper.get() as TileListeningController
            val activity = arg as Activity
            val widgetId = this.id.widgetId
            // The widget's configure activity, started by the plug-in's widget host on the editor's
            // activity (the settings repository and starter it named are in no file; request code
            // 0, chosen with no source).
            val host = (controller.tileFacade.tilesDataController.dataRequester as AppWidgetDataProvider).widgetHost
            host.startAppWidgetConfigureActivityForResult(activity, widgetId, 0, 0, null)
        }
    }
}
