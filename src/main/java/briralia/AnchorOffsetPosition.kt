/*
 * Turns an anchor rectangle and an offset into one vertical coordinate, choosing the formula by
 * direction.
 */
package briralia

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import kotlin.math.max

class AnchorOffsetPosition(
    val anchorBounds: IntRect,
    val offset: IntOffset,
    val direction: Int,
) : SizeProvider {

    override fun count(): Int {
        return when (direction) {
            0 -> offset.y + anchorBounds.top
            // Direction 1 never goes negative: a bottom of 40 and an offset of -60 give 0.
            1 -> max(offset.y + anchorBounds.bottom, 0)
            else -> anchorBounds.top - offset.y / 2
        }
    }
}
