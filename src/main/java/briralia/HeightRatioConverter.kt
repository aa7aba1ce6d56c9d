package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

/**
 * A fraction of the root's height an item gives, read through the UI spec converter; [kind] 1:
 * where the item's middle lies down the root (its top and bottom edges j and p, the root g).
 */
class HeightRatioConverter(val item: LockScreenItem, val kind: Int) : (ConvertBox) -> Any? {
    override fun invoke(box: ConvertBox): Any? {
        // Kind 1.
        return (box.j(item) + box.p(item)) / 2f / box.g().height
    }
}
