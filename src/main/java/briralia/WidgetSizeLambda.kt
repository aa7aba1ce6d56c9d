package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

/**
 * A widget item's size on the root through the UI spec converter, by [kind]: 0 its height (bottom
 * edge p less top edge j), 1 its width (right edge t less left edge k).
 */
class WidgetSizeLambda(val item: WidgetItem, val kind: Int) : (ConvertBox) -> Any? {
    override fun invoke(box: ConvertBox): Any? =
        if (kind == 0) box.p(item) - box.j(item) else box.t(item) - box.k(item)
}
