/*
 * Resolves one color, dimension, touch slop or content resolver from the context, picked by a
 * fixed index, and only does the lookup when the function is invoked rather than when it is built.
 */
package briralia

import android.content.Context
import android.view.ViewConfiguration
import com.samsung.systemui.briralia.R

class LazyResourceProvider(val context: Context,val index: Int, ): ()-> Any? {
    override fun invoke(): Any? {
       // Indexes 0 to 6 each map to one value; any other index, negative ones included, falls
       // through to the container's max height.
       return when (index) {
            0 -> context.getColor(R.color.battery_meter_charge_color)
            1 -> context.getColor(R.color.battery_meter_lightning_bolt_dark_color)
            2 -> ViewConfiguration.get(context).scaledTouchSlop
            3 -> context.resources.getDimension(R.dimen.circle_ui_icon_distance)
            4 -> context.resources.getDimension(R.dimen.widget_panel_view_corner_radius)
            5 -> context.contentResolver!!
            6 -> context.resources.getDimensionPixelOffset(R.dimen.common_face_widget_contents_width)
            else -> context.resources.getDimensionPixelOffset(R.dimen.widget_in_clock_container_max_height)
        }
    }
}
