/*
 * A function over the UI spec converter's box that yields a height ratio for one item, or null for
 * kinds it does not handle.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

/**
 * A fraction of the root's height an item gives, read through the UI spec converter; [kind] 1:
 * where the item's middle lies down the root (its absolute top getTop, else its area's top
 * getAreaTop, plus half its height getHeight; the root getRootSize).
 */
class HeightRatioConverter(val item: LockScreenItem, val kind: Int) : (ConvertBox) -> Any? {
    override fun invoke(box: ConvertBox): Any? = when (kind) {
        // Example: top 800, height 200 and root height 2000 give (800 + 100) / 2000 = 0.45. A
        // missing height counts as 0.
        1 -> ((box.getTop(item) ?: box.getAreaTop(item)) + (box.getHeight(item) ?: 0f) / 2f) / box.getRootSize().height
        // Kinds 0, 2 and 3 (the state collector's item heights) are HelpTextLookup's.
        else -> null
    }
}
