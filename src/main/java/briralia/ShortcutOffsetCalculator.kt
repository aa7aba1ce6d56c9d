/*
 * Computes six offsets for shortcut items. Horizontal positions spread along x, and vertical ones
 * spread along negative y.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem

class ShortcutOffsetCalculator : suspend (Int, CustomShortcutItem.Position) -> List<Pair<Float, Float>> {
    override suspend fun invoke(size: Int, position: CustomShortcutItem.Position): List<Pair<Float, Float>> {
        return (0..5).map { index ->
            val externalMargin = (size * 0.9 * index + (size * 1.1).toInt()).toFloat()

            when (position) {
                CustomShortcutItem.Position.LeftHorizontal -> Pair(externalMargin, 0f)
                CustomShortcutItem.Position.RightHorizontal -> Pair(-externalMargin, 0f)
                // All three vertical positions get the same negative y offset.
                CustomShortcutItem.Position.RightVertical,
                CustomShortcutItem.Position.UpsideVertical,
                CustomShortcutItem.Position.LeftVertical -> Pair(0f, -externalMargin)
            }
        }
    }
}
