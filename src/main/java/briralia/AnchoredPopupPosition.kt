/*
 * Places a popup above its anchor: anchor top minus offset.y minus the height held in popupSize's
 * low 32 bits.
 */
package briralia

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect

class AnchoredPopupPosition(
    val anchorBounds: IntRect,
    val offset: IntOffset,
    val popupSize: Long,
) : SizeProvider {
    override fun count(): Int =
        anchorBounds.top - offset.y - (popupSize and 0xffffffffL).toInt()
}
