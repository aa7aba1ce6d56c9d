/*
 * Reads one measure of an item from a ConvertBox, chosen by kind: 0 gives the converted item, 1 a
 * Size of width and height, and any other value a PointF of its position, with a missing
 * coordinate set to 0.
 */
package briralia

import android.graphics.PointF
import android.util.Size
import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

class LockItemSizeConverter<T>(private val item: LockScreenItem, private val kind: Int) :
    (ConvertBox) -> T? {
    override fun invoke(box: ConvertBox): T? {
        when (kind) {
            0 -> {
                // The unchecked cast means T must match what kind produces, or the caller fails
                // when it uses the result.
                return (box.convert(item)) as T
            }

            1 -> {
                return Size(
                    box.width(item),
                    box.height(item)
                ) as T
            }

            else -> {
                val x = box.positionX(item)
                val y = box.positionY(item)
                return PointF(
                    if (x != null) x else 0.0f,
                    if (y != null) y else 0.0f
                ) as T
            }
        }
    }
}
