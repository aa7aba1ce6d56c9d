package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

/**
 * A widget item's size in pixels through the UI spec converter, by [kind]: 0 its height (w), 1 its
 * width (h); an unknown size is 0.
 */
class WidgetSizeLambda(val item: WidgetItem, val kind: Int) : (ConvertBox) -> Any? {
    override fun invoke(box: ConvertBox): Any? =
        if (kind == 0) box.w(item) ?: 0f else box.h(item) ?: 0f
}
