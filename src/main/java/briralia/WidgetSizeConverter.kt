/*
 * Converts the widget item's height (axis 0) or width (any other axis) through the given box,
 * giving 0 when the conversion returns null.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

class WidgetSizeConverter(private val item: WidgetItem, private val axis: Int): Function1<ConvertBox, Float> {
    override fun invoke(box: ConvertBox): Float {
        return when (axis) {
            0 -> box.convertDimension(item.height) ?: 0.0f
            else -> box.convertDimension(item.width) ?: 0.0f
        }
    }
}
