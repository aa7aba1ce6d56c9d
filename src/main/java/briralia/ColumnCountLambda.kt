/*
 * Computes a column count, capped at 6, from the cell size along the axis that the shortcut
 * position lies on.
 */
package briralia

import android.util.SizeF
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import kotlin.math.min

class ColumnCountLambda(val viewModel: CustomShortcutViewModel) : suspend (CustomShortcutItem.Position, Int, SizeF) -> Int {
    override suspend fun invoke(position: CustomShortcutItem.Position, minRows: Int, cellSize: SizeF): Int {
        // If either dimension is exactly 1.0f, the calculation is skipped and the result is 6.
        return if (!(cellSize.getHeight() == 1.0f) && !(cellSize.getWidth() == 1.0f)) {
            val spaceSize = if (position != CustomShortcutItem.Position.UpsideVertical &&
                position != CustomShortcutItem.Position.LeftVertical &&
                position != CustomShortcutItem.Position.RightVertical) {
                cellSize.width
            } else {
                cellSize.height
            }
            // Example: width 20 and minRows 3 give 6.67 minus 1.1, which truncates to 5; width 40
            // and minRows 2 give 18.9, which truncates to 18 and is capped to 6.
            min((spaceSize / minRows - 1.1).toInt(), 6)
        } else {
            6
        }
    }
}
