package briralia

import android.content.Context
import android.view.ViewConfiguration
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.model.resource.BatteryMeterView
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonGroupView
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView
import com.samsung.systemui.briralia.presentation.view.item.widget.WidgetPanelView

/**
 * Each call returns one resource chosen by index; any index above 6 falls through to the
 * max-height dimension.
 */
class LazyResourceProvider(val context: Context,val index: Int, ): ()-> Any? {
    override fun invoke(): Any? {
       return when (index) {
            // The let receiver is unused; only the block's value is returned.
            0 -> BatteryMeterView.l.let { context.getColor(R.color.battery_meter_charge_color) }
            1 -> BatteryMeterView.l.let {
                context.getColor(R.color.battery_meter_lightning_bolt_dark_color) }
            2 -> FloatingButtonGroupView.l.let { ViewConfiguration.get(context).scaledTouchSlop }
            3 -> FloatingButtonIconView.k.let { context.resources.getDimension(R.dimen.circle_ui_icon_distance) }
            4 -> context.resources.getDimension(R.dimen.widget_panel_view_corner_radius)
            // Fails with an exception if the context has no content resolver.
            5 -> context.contentResolver!!
            6 -> WidgetPanelView.e.let { context.resources.getDimensionPixelOffset(R.dimen.common_face_widget_contents_width) }
            else -> WidgetPanelView.e.let { context.resources.getDimensionPixelOffset(R.dimen.widget_in_clock_container_max_height) }
        }
    }
}
