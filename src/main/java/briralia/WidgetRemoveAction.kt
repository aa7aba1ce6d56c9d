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
            // Casts throw if the holder, repository or starter are of another type.
            val repository = controller.widgetSettings.repository as WidgetSettingsRepository
            (repository.starter() as WidgetActivityStarter).openSettings(activity, widgetId)
        }
    }
}
