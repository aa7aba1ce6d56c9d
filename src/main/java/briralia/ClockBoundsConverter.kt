/*
 * Turns a ConvertBox into a clock area by shrinking the given bounds. The sides move in by the
 * box's conversion of 10.dp, or by 20 if that conversion gives null. The bottom moves up by a
 * fixed 100. The top moves down by a resource offset that, in variant 0 only, depends on
 * orientation. The Context is read from the holder on each call.
 */
package briralia

import android.content.Context
import android.graphics.RectF
import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.systemui.briralia.R

class ClockBoundsConverter(
    private val bounds: RectF,
    private val holder: ConverterProvider,
    private val variant: Int
) : (ConvertBox) -> RectF {

    override fun invoke(box: ConvertBox): RectF = when (variant) {
        0 -> {
            val inset = box.convertDimension(10.dp) ?: 20.0f
            RectF(
                bounds.left + inset,
                bounds.top + (run {
                    val context: Context = holder.context.get() as Context
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Other variants never
                    // take this branch.
                    if (context.resources.configuration.orientation == 2) {
                        val resources = context.resources
                        val height = resources.displayMetrics.heightPixels
                        // Adds 5.5% of the display height, cut to an int, to the offset resource.
                        // For example, a height of 1080 adds 59 pixels.
                        resources.getDimensionPixelOffset(R.dimen.clock_movable_area_offset) + (height * 0.055f).toInt()
                    } else {
                        (holder.context.get() as Context).resources.getDimensionPixelOffset(R.dimen.clock_movable_area_top)
                    }
                }),
                bounds.right - inset,
                bounds.bottom - 100
            )
        }

        else -> {
            // Same horizontal inset and bottom as variant 0, but the top offset always comes from
            // clock_movable_area_top.
            val inset = box.convertDimension(10.dp) ?: 20.0f
            RectF(
                bounds.left + inset,
                bounds.top + (holder.context.get() as Context).resources.getDimensionPixelOffset(R.dimen.clock_movable_area_top),
                bounds.right - inset,
                bounds.bottom - 100
            )
        }
    }
}
