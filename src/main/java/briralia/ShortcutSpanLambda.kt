package briralia

import android.util.SizeF
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import kotlin.math.min

class ShortcutSpanLambda(
    val processor: ShortcutViewModel
) : suspend (Int, CustomShortcutItem.Position, Int, SizeF) -> Int {

    override suspend operator fun invoke(
        maxCount: Int,
        position: CustomShortcutItem.Position,
        cellSize: Int,
        sizeInfo: SizeF
    ): Int {

        // A dimension of exactly 1 falls back to 6
        if (sizeInfo.height == 1f || sizeInfo.width == 1f)
            // This sentinel check runs before the division, so a 1×1 size never reaches it.
            return 6

        // Use height for vertical position, width otherwise
        val length = if (ShortcutViewModel.isVerticalPosition(processor, position))
            // For example, a height of 500 with cellSize 100 gives (5 − 1.1) = 3.9, truncated to
            // 3. A length below 1.1 cells gives 0 or a negative span, and a zero cellSize yields
            // Int.MAX_VALUE, clamped to maxCount.
            sizeInfo.height
        else sizeInfo.width

        // Compute span size, then convert to integer
        val span = (length / cellSize - 1.1).toInt()

        // Never more than maxCount
        return min(span, maxCount)
    }
}
